package dev.prinenex.tpool;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_launcher_background = 2131230954;

    public static int ic_launcher_foreground = 2131230955;

    private drawable() {}
  }

  public static final class layout {
    public static int activity_main = 2131558428;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131689472;

    public static int ic_launcher_round = 2131689474;

    private mipmap() {}
  }

  public static final class string {
    public static int gcm_defaultSenderId = 2131886297;

    public static int google_api_key = 2131886304;

    public static int google_app_id = 2131886305;

    public static int google_crash_reporting_api_key = 2131886306;

    public static int google_storage_bucket = 2131886307;

    public static int project_id = 2131886546;

    private string() {}
  }

  public static final class xml {
    public static int backup_rules = 2132082688;

    public static int data_extraction_rules = 2132082689;

    public static int locales_config = 2132082692;

    private xml() {}
  }
}
