#!/usr/bin/env bash
# Unpacks each library AAR (classes.jar -> target/jars, res/ -> target/unpacked) and links the app's
# resources together with the libraries' in one aapt run: target/resources.apk for Robolectric, and the
# libraries' R classes in target/rgen (the app's own R classes are committed and keep their ids).
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
APP=${APP_MAIN:-$(cd .. && pwd)/src/main}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/jars" "$T/unpacked" "$T/rgen" "$T/test-config"
mkdir -p "$T/jars" "$T/unpacked" "$T/rgen" "$T/test-config/com/android/tools"
res_args=(); pkgs=()
for aar in "$T"/aars/*.aar; do
  n=$(basename "$aar" .aar)
  d="$T/unpacked/$n"
  mkdir -p "$d"
  unzip -qo "$aar" classes.jar AndroidManifest.xml 'res/*' -d "$d" 2>/dev/null || true
  if [ -f "$d/classes.jar" ]; then mv "$d/classes.jar" "$T/jars/$n.jar"
  else (cd "$d" && mkdir -p empty && jar cf "$T/jars/$n.jar" -C empty .); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # the platform file aapt links against is API 29: resources for API 30+ don't link, but for layouts
    # (the ones glance-appwidget keeps for API 31+ only)
    find "$d/res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9]' ! -name 'layout-*' -exec rm -rf {} +
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i '/<attr name="android:lStar"/d' {} +
    # aapt v1 predates the <id name=".."/> shorthand of newer libraries
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$APP/AndroidManifest.xml" -S "$APP/res" "${res_args[@]}" \
  -I "$FRAMEWORK" -F "$T/resources.apk" -J "$T/rgen" --extra-packages "$extra"
rm -f "$T/rgen/dev/prinenex/tpool/R.java"
cat > "$T/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$APP/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_custom_package=dev.prinenex.tpool
PROPS
