#!/usr/bin/env bash
# Links src/main/res with the support AARs' res through Debian's aapt: writes R.java for the app
# and each AAR package, the resources.ap_ that Robolectric reads, and its test_config.properties.
set -euo pipefail
root=$1 aars=$2 out=$3
gen=$out/generated-sources/r
cfg=$out/generated-test-resources/com/android/tools
rm -rf "$gen"
mkdir -p "$gen" "$cfg"
res_args=() packages=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -d "$dir/res" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$gen" -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res_args[@]}" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_"
# The sources hold Manifest.java already.
rm -f "$gen/com/dalterel/ztc/Manifest.java"
assets=$root/src/main/assets
cat > "$cfg/test_config.properties" <<CONF
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_custom_package=com.dalterel.ztc
CONF
