#!/usr/bin/env bash
# Unpacks the AARs Maven copied to target/aars (classes onto target/classes, resources beside them)
# and runs Debian's aapt over src/main/res and the AARs' res: it writes the R classes to
# target/generated-sources/r and the resources package Robolectric reads to target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/aar $t/test-aar-classes $t/generated-sources/r
exec 9>$t/.android.lock
flock 9
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d=$t/aar/$name
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] || continue
    # the project's own android/databinding/DataBinderMapper serves instead of the library's
    unzip -q -o "$jar" -d $t/classes -x 'META-INF/*' 'android/databinding/DataBinderMapper.class' \
      'android/databinding/MergedDataBinderMapper.class' || [ $? = 11 ]
  done
  touch "$d/.done"
done
for aar in $t/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  unzip -q -o "$aar" classes.jar -d $t/test-aar
  unzip -q -o $t/test-aar/classes.jar -d $t/test-aar-classes -x 'META-INF/*' || [ $? = 11 ]
done
res=() pkgs=andr.members1
for d in $t/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$pkgs" -J $t/generated-sources/r -F $t/resources.ap_
