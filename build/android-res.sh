#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files, puts their classes on the class path
# (target/classes, target/test-classes) and compiles the app's and the AARs' resources with aapt 1:
# R.java for every package into target/generated-sources/r, and target/resources.ap_ for Robolectric.
set -euo pipefail
framework="$1"
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aars $t/classes $t/test-classes $t/generated-sources/r $t/assets
unpack() { # $1 = aar file, $2 = classes dir
  local name; name=$(basename "$1" .aar); local d=$t/aars/$name
  if [ ! -d "$d" ]; then
    unzip -qo "$1" -d "$d"
    # aapt 1 fix-ups: <id name=".."/> items, android: attrs with a format, @id/ in layouts and xml
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
        's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; s/<attr\s+format="[^"]*"\s+(name="android:)/<attr $1/g' {} +
      find "$d/res" \( -path '*/layout*' -o -path '*/xml*' \) -name '*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    fi
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2" 
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" ; done
  true
}
for a in $t/aar-files/main/*.aar; do unpack "$a" $t/classes; done
for a in $t/aar-files/test/*.aar; do [ -f "$a" ] && unpack "$a" $t/test-classes; done

res=() pkgs=()
for a in $t/aar-files/main/*.aar; do
  d=$t/aars/$(basename "$a" .aar)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # androidx.cardview.R is committed with the app's sources (its attr ids cannot be pinned by aapt 1)
  [ -n "$p" ] && [ "$p" != androidx.cardview ] && pkgs+=("$p")
  [ -d "$d/assets" ] && cp -r "$d/assets/." $t/assets/
done
[ -d src/main/assets ] && cp -r src/main/assets/. $t/assets/
target_sdk=$(sed -n 's/.*android:targetSdkVersion="\([0-9]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 \
  --target-sdk-version "${target_sdk:-32}" -M src/main/AndroidManifest.xml -I "$framework" \
  -A $t/assets -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $t/generated-sources/r -F $t/resources.ap_
