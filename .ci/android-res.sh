#!/usr/bin/env bash
# Makes R.java and the binary resource apk with Debian's aapt, and puts the AARs' classes on the
# class path (Maven leaves AARs off it). Run by the pom in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res"; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res"; exit 1; }
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/android
overlays=()
pkgs=()
explode() { # $1 aar, $2 classes dir
  local aar=$1 out=$T/aar/exploded/$(basename "$1" .aar)
  if [ ! -d "$out" ]; then
    mkdir -p "$out"; (cd "$out" && jar xf "$OLDPWD/$aar")
    if [ -d "$out/res" ]; then
      find "$out/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    fi
  fi
  for j in "$out/classes.jar" "$out"/libs/*.jar; do
    [ -f "$j" ] && (cd "$2" && jar xf "$OLDPWD/$j")
  done
  rm -rf "$2/META-INF"
  if [ "$2" = "$T/classes" ] && [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    overlays+=(-S "$out/res")
  fi
  if [ "$2" = "$T/classes" ] && [ -s "$out/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
  fi
}
for a in $T/aar/main/*.aar; do explode "$a" $T/classes; done
for a in $T/aar/test/*.aar; do [ -f "$a" ] && explode "$a" $T/test-classes; done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FW" -S src/main/res -S stubs/res "${overlays[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J $T/generated-sources/r -F $T/android/resources.ap_
mkdir -p $T/test-classes/com/android/tools $T/android/assets
P=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_merged_resources=$P/src/main/res
android_merged_assets=$P/$( [ -d src/main/assets ] && echo src/main/assets || echo target/android/assets )
android_resource_apk=$P/$T/android/resources.ap_
android_custom_package=com.zalmevan.doctor
EOF
