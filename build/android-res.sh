#!/usr/bin/env bash
# Android resources and AAR classes for a Maven build (no Gradle, no Android SDK).
# Runs from maven-antrun-plugin <exec> in generate-sources, after maven-dependency-plugin has
# copied every AAR to TARGET/aars/main/ (compile+runtime scope) and TARGET/aars/test/ (test-only).
#   0. unzips each X.aar into X/ and rewrites its res/ into syntax aapt v1 accepts (fix-aar-res.py)
#   1. puts every AAR's classes.jar and libs/*.jar on the class path: unzipped into
#      TARGET/classes (main) or TARGET/test-classes (test-only)
#   2. runs Debian's aapt (v1) over the app's res/ plus every AAR's res/ (as overlays) against
#      framework-res.apk (API 29): R.java for the app package, every AAR manifest package that
#      has resources (minus the pinned ones) and the extra packages; and the resource APK.
#      With pinned packages it runs twice: pass 1 unpinned, to learn the types; then
#      gen-public-xml.py writes a public.xml fixing the hand-written R ids, and pass 2 uses it.
#   3. writes TARGET/test-classes/com/android/tools/test_config.properties for Robolectric.
#
# Options (':'-separated package lists; '-' or '' for none):
#   --basedir DIR --target DIR --app-package PKG [--extra-packages P:Q] [--pinned-packages P:Q]
#   [--src-root DIR]    where the pinned packages' hand-written R.java live (default src/main/java)
#   [--res DIR] [--manifest FILE]
set -euo pipefail
HERE=$(cd "$(dirname "$0")" && pwd)
EXTRA=""; PINNED=""; RES_DIR=""; MANIFEST=""; SRC_ROOT=""
while [ $# -gt 0 ]; do
  case $1 in
    --basedir) BASEDIR=$2;; --target) TARGET=$2;; --app-package) APP_PKG=$2;;
    --extra-packages) EXTRA=$2;; --pinned-packages) PINNED=$2;; --src-root) SRC_ROOT=$2;;
    --res) RES_DIR=$2;; --manifest) MANIFEST=$2;;
    *) echo "android-res.sh: unknown option $1" >&2; exit 2;;
  esac; shift 2
done
[ "$EXTRA" = "-" ] && EXTRA=""; [ "$PINNED" = "-" ] && PINNED=""
RES_DIR=${RES_DIR:-$BASEDIR/src/main/res}; MANIFEST=${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
SRC_ROOT=${SRC_ROOT:-$BASEDIR/src/main/java}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

GEN=$TARGET/generated-sources/r
OUT=$TARGET/android
APK=$OUT/resources.ap_
mkdir -p "$OUT" "$TARGET/classes" "$TARGET/test-classes/com/android/tools"

# -- 0. unzip each copied AAR into a folder of its own (plexus has no 'aar' unarchiver) ------
for kind in main test; do
  for f in "$TARGET"/aars/$kind/*.aar; do
    [ -f "$f" ] || continue
    d=${f%.aar}
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
      [ $kind = main ] && [ -d "$d/res" ] && python3 "$HERE/fix-aar-res.py" "$d/res"
    fi
  done
done

# -- 1. classes of every AAR onto the class path ---------------------------------------------
for kind in main test; do
  dest=$TARGET/classes; [ $kind = test ] && dest=$TARGET/test-classes
  for aar in "$TARGET"/aars/$kind/*/; do
    [ -d "$aar" ] || continue
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$dest"
    for j in "$aar"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done
  done
done
rm -f "$TARGET/classes/META-INF/MANIFEST.MF" "$TARGET/test-classes/META-INF/MANIFEST.MF"

# -- 2. aapt ---------------------------------------------------------------------------------
in_list() { local x=$1 l=":$2:"; [[ "$l" == *":$x:"* ]]; }
RES_ARGS=(-S "$RES_DIR")
PKGS=""
for aar in "$TARGET"/aars/main/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then RES_ARGS+=(-S "${aar%/}/res"); fi
  [ -n "$pkg" ] || continue
  [ -f "$aar/R.txt" ] && [ ! -s "$aar/R.txt" ] && continue      # no resources: no R class
  in_list "$pkg" "$PINNED" && continue                           # hand-written R in the sources
  [ "$pkg" = "$APP_PKG" ] && continue
  in_list "$pkg" "$PKGS" || PKGS="${PKGS:+$PKGS:}$pkg"
done
for pkg in ${EXTRA//:/ }; do in_list "$pkg" "$PKGS" || PKGS="${PKGS:+$PKGS:}$pkg"; done

run_aapt() {   # run_aapt APK R_DIR [extra -S dirs first]
  local apk=$1 rdir=$2; shift 2
  rm -rf "$rdir"; mkdir -p "$rdir"
  ( set -x
    "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
      -M "$MANIFEST" "$@" "${RES_ARGS[@]}" -I "$FRAMEWORK" \
      -J "$rdir" --custom-package "$APP_PKG" ${PKGS:+--extra-packages "$PKGS"} \
      -F "$apk" )
}

PINNED_R=()
for pkg in ${PINNED//:/ }; do
  f=$SRC_ROOT/${pkg//.//}/R.java
  if [ -f "$f" ]; then PINNED_R+=("$f"); else echo "android-res.sh: no $f (pinned package $pkg)" >&2; fi
done
if [ ${#PINNED_R[@]} -gt 0 ]; then
  run_aapt "$OUT/unpinned.ap_" "$OUT/unpinned-r"                    # pass 1: learn the types
  "$AAPT" dump resources "$OUT/unpinned.ap_" > "$OUT/unpinned-dump.txt"
  mkdir -p "$OUT/pinned-res/values"
  python3 "$HERE/gen-public-xml.py" "$OUT/pinned-res/values/public.xml" "$OUT/unpinned-dump.txt" "${PINNED_R[@]}"
  run_aapt "$APK" "$GEN" -S "$OUT/pinned-res"                        # pass 2: pinned
  rm -rf "$OUT/unpinned-r" "$OUT/unpinned.ap_"
else
  run_aapt "$APK" "$GEN"
fi
"$AAPT" dump resources "$APK" > "$OUT/resources-dump.txt"

# -- 3. Robolectric build-system properties ----------------------------------------------------
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
echo "android-res.sh: $(( ${#RES_ARGS[@]} / 2 )) res dirs; R classes for $APP_PKG${PKGS:+:$PKGS}; pinned: ${PINNED:-none}"
