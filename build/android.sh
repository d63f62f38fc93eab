#!/bin/bash
# Unpacks each AAR that Maven copied, puts its classes into target/classes, and links the app's
# resources with the AARs' ones: R for the app and for every library package that has resources,
# and the resource apk Robolectric loads.
set -e
cd "$(dirname "$0")/.."
out=target
mkdir -p $out/classes
for f in $(find $out/aar-files -name '*.aar'); do
  dir=$out/aars/${f#$out/aar-files/}
  dir=${dir%.aar}
  if [ ! -f "$dir/AndroidManifest.xml" ]; then
    mkdir -p "$dir" && unzip -q -o "$f" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $out/classes -x 'META-INF/*'
    done
  fi
done
res=(-S src/main/res)
packages=()
for aar in $(find $out/aars -name AndroidManifest.xml -printf '%h\n' | sort); do
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res+=(-S "$aar/res")
    packages+=("$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
mkdir -p $out/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $out/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $out/resources.ap_
# The checked-in Manifest.java is the one compiled.
rm -f $out/generated-sources/r/com/ralvevex/newapp7852/Manifest.java
