#!/usr/bin/env bash
# Android build steps that Maven cannot do by itself. Called by the pom at generate-sources
# after maven-dependency-plugin:copy-dependencies put every AAR in $OUT/aar-files/
# as <groupId>.<artifactId>.aar:
#  1. unpack each AAR to $OUT/aars/<groupId>.<artifactId>/
#  2. put AAR classes on the class path: classes.jar (+ libs/*.jar) of main AARs into
#     $OUT/classes, of test-only AARs (androidx.test monitor, espresso-idling-resource) into
#     $OUT/test-classes
#  3. run Debian's aapt (v1) against android-framework-res: R.java for the app package and, via
#     --extra-packages, for every AAR package that ships resources; plus the binary resource
#     apk $OUT/resources.ap_ (manifest + res + assets) that Robolectric loads.
# Usage: aapt-gen.sh BASEDIR BUILD_DIR
set -euo pipefail
BASE=${1:?basedir}; OUT=${2:?build dir}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=${MANIFEST:-$BASE/src/main/AndroidManifest.xml}
GEN=$OUT/generated-sources/r
APK=$OUT/resources.ap_
TEST_ONLY_AARS='androidx.test.monitor androidx.test.espresso.espresso-idling-resource'
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

extract() { # zip dest  (unzip if present, else python3)
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else python3 -c 'import sys,zipfile; zipfile.ZipFile(sys.argv[1]).extractall(sys.argv[2])' "$1" "$2"
  fi
}
is_test_only() { local t; for t in $TEST_ONLY_AARS; do [ "$1" = "$t" ] && return 0; done; return 1; }

mkdir -p "$OUT/aars" "$OUT/classes" "$OUT/test-classes"
for f in "$OUT"/aar-files/*.aar; do
  [ -e "$f" ] || continue
  name=$(basename "$f" .aar)
  d=$OUT/aars/$name
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; extract "$f" "$d"; fi
  dest=$OUT/classes; is_test_only "$name" && dest=$OUT/test-classes
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then extract "$j" "$dest"; fi
  done
done
rm -rf "$OUT/classes/META-INF" "$OUT/test-classes/META-INF"

resargs=(-S "$BASE/src/main/res")
pkgs=()
for d in "$OUT"/aars/*/; do
  d=${d%/}; name=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  is_test_only "$name" && continue
  hasres=
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then hasres=1; resargs+=(-S "$d/res"); fi
  # a library needs its own R class if it ships resources
  if [ -n "$hasres" ] || [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ]; then pkgs+=("$p"); fi
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=(); if [ -d "$BASE/src/main/assets" ]; then assets=(-A "$BASE/src/main/assets"); fi
rm -rf "$GEN"; mkdir -p "$GEN"
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${resargs[@]}" "${assets[@]}" \
  -J "$GEN" --extra-packages "$extra" -F "$APK"
