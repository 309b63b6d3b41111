package dev.prinenex.tpool.ui.common.extension

/**
 * Lists the SimpleDateFormat patterns the app formats with. MMMM gives the full month name in the
 * default locale.
 */
enum class DateFormat (val format: String){
    DD_MM_YYYY_HH_MM("dd.MM.yyyy HH:mm"),
    DD_MM_YYYY_HH_MM_SS("dd.MM.yyyy HH:mm:ss"),
    HH_MM_DD_MM_YYYY("HH:mm, dd.MM.yyyy"),
    DD_MM_YYYY("dd.MM.yyyy"),
    DD_MMMM_YYYY("dd MMMM yyyy")
}
