#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources):
#  - puts the classes of every unpacked AAR (target/aar-files, unpacked to target/aar) into target/classes,
#    which is on the compile and test class path;
#  - compiles src/main/AndroidManifest.xml, src/main/res and the AARs' res/ with Debian's aapt into
#    target/resources.apk (what Robolectric reads) and R.java for the app and every library package;
#  - writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
aars="$target/aar"
classes="$target/classes"
mkdir -p "$classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

# Each AAR unpacked once into target/aar/<name>/.
for aar in "$target"/aar-files/*.aar; do
  dir="$aars/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'assets/*' -d "$dir" 2>/dev/null || [ -f "$dir/AndroidManifest.xml" ]
    if [ -d "$dir/res" ]; then python3 "$base/scripts/fixres.py" "$dir/res"; fi
  fi
done

stamp="$classes/.aar-classes.stamp"
unpacked=$(ls "$aars")
if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$unpacked" ]; then
  for jar in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class' -d "$classes"
  done
  echo "$unpacked" > "$stamp"
fi

# Library resource folders (app first: the first match wins) and their packages for R.
res_args=(-S "$base/src/main/res")
packages=()
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.galveria.airadio$' | paste -sd: -)

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
package() {
  rm -rf "$target/generated-sources/r"/*
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
    -I "$1" -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/resources.apk"
}
# Debian's framework-res.apk (Android 10) where it suffices; else the resources of Android 14
# (android-all 14's resources.arsc and manifest, zipped as an apk), which have android:lStar & co.
if ! package /usr/share/android-framework-res/framework-res.apk 2>/dev/null >/dev/null; then
  fw="$target/framework/android-14.apk"
  if [ ! -f "$fw" ]; then
    (cd "$target/framework" && unzip -qo android-all-14-robolectric-10818077.jar resources.arsc AndroidManifest.xml \
      && zip -q0 android-14.apk resources.arsc AndroidManifest.xml)
  fi
  package "$fw"
fi

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.galveria.airadio
PROPS
