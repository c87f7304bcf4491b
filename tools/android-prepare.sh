#!/bin/sh
# Unpacks the AARs that Maven copied to $1/aars (their classes into $1/classes, their res/ for aapt)
# and links src/main/res with Debian's aapt into R classes for the app's packages and each AAR's.
set -e
target=$1; packages=$2
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/aar-x" "$target/generated-sources/r"
res_args=""
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$target/aar-x/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; (cd "$dir" && jar xf "$aar")
    if [ -f "$dir/classes.jar" ]; then (cd "$target/classes" && jar xf "$dir/classes.jar"); fi
    for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && (cd "$target/classes" && jar xf "$lib"); done
    # aapt (v1) takes a format on an android: attribute inside a styleable as a second definition
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' -exec \
      sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args="$res_args -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages="$packages:$pkg"
  fi
done
rm -rf "$target/classes/META-INF/"*.kotlin_module 2>/dev/null || true
assets=""; [ -d "$base/src/main/assets" ] && assets="-A $base/src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" $res_args $assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$packages"
cp "$base/src/main/AndroidManifest.xml" "$target/AndroidManifest.xml"
