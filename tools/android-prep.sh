#!/usr/bin/env bash
# Prepares the Android parts of the Maven build (run by the pom in generate-sources):
#  - unpacks every AAR the app depends on and puts its classes on the compile classpath (target/classes),
#    the test-only ones in target/test-classes;
#  - rewrites the few aapt2-only forms in the AARs' resources (copies under target/aars) that Debian's aapt
#    (v1) cannot read, without changing their meaning;
#  - runs aapt once: R.java for the app and each library with resources, and target/resources.ap_ (with the
#    assets: Robolectric reads them from it) for Robolectric.
# Usage: tools/android-prep.sh FRAMEWORK_RES_APK
set -euo pipefail
shopt -s nullglob
framework=$1
target=target
aars=$target/aars
mkdir -p "$aars" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
rm -rf "$target/assets" && mkdir -p "$target/assets"
[ -d src/main/assets ] && cp -r src/main/assets/. "$target/assets/"

# unpack LIST OUTDIR: every AAR of the list (a build-classpath file) into target/aars, its jars into OUTDIR
unpack() {
  tr ':' '\n' < "$1" | while IFS= read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$aars/$name
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
      if [ -d "$dir/res" ]; then
        # aapt2's <id name=".."/> in values, format= on android: attrs, forward @id references, fraction dimens
        find "$dir/res" -path '*/values*/*.xml' -exec perl -0pi -e \
          's{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
           s{(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")}{$1$2}g;
           s{(<attr\s+name="android:[^"]+")\s+format="[^"]*"}{$1}g;
           s{<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g' {} +
        find "$dir/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
      fi
      touch "$dir/.done"
    fi
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2" -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do unzip -q -o "$jar" -d "$2" -x 'META-INF/*'; done
    echo "$dir"
  done
}

unpack "$target/aar-list.txt" "$target/classes" > "$target/aar-dirs.txt"
tr ':' '\n' < "$target/test-aar-list.txt" | grep -vxFf <(tr ':' '\n' < "$target/aar-list.txt") \
  > "$target/test-only-aars.txt" || true
unpack "$target/test-only-aars.txt" "$target/test-classes" > /dev/null

res_args=() packages=()
while IFS= read -r dir; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(perl -ne 'if (/package="([^"]+)"/) { print $1; exit }' "$dir/AndroidManifest.xml")")
  fi
done < "$target/aar-dirs.txt"
extra=$(IFS=:; echo "${packages[*]}")

rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A "$target/assets" \
  -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"
