#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) in a module's folder as
#   android-res.sh <R package> <module name>   (tools/<module name>/{jetify,res-order}.txt), after
# maven-dependency-plugin copied every AAR into target/aars/{main,test}/<groupId>.<artifactId>-<version>.aar.
#  0) unzips each AAR (classes.jar, libs/, res/, R.txt, AndroidManifest.xml, assets/) next to it
#  1) puts the classes of every AAR on the class path: main AARs -> target/classes, test-only -> target/test-classes
#  2) makes the AAPT2-era res/ acceptable to aapt v1 (tools/fix-res.py) and compiles app + AAR resources:
#     target/resources.ap_ and R.java for the app package and for every library package that has resources
#  3) writes com/android/tools/test_config.properties (Robolectric binary resources)
# Needs: bash, unzip, python3, aapt + /usr/share/android-framework-res/framework-res.apk
#        (apt-get install -y aapt android-framework-res unzip)
set -euo pipefail
APP_PKG=$1
TOOLS=$(cd "$(dirname "$0")" && pwd)
MOD=$TOOLS/$2
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=target
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
t() { [ -n "${TIMING:-}" ] && echo "android-res: $1 at ${SECONDS}s" || true; }

# 0a) jetify the AARs listed in tools/jetify.txt (built against android.support.*), in place, once
if [ -f $TOOLS/jetify.txt ]; then
  pairs=()
  while read -r name; do
    case "$name" in ''|'#'*) continue;; esac
    for a in $T/aars/*/"$name"-[0-9]*.aar; do
      [ -f "$a" ] && [ ! -f "$a.jetified" ] && pairs+=("$a" "$a.jetified.tmp")
    done
  done < $TOOLS/jetify.txt
  if [ ${#pairs[@]} -gt 0 ]; then
    java -cp "$T/jetifier-lib/*" $TOOLS/Jetify.java "${pairs[@]}"
    for ((i = 1; i < ${#pairs[@]}; i += 2)); do mv "${pairs[i]}" "${pairs[i-1]}"; touch "${pairs[i-1]}.jetified"; done
  fi
fi
t jetified

# 0) unzip each AAR once (again only when the .aar is newer than its folder)
for a in $T/aars/*/*.aar; do
  [ -f "$a" ] || continue
  # the test copy also holds every main AAR (excludeScope does not drop them): skip those
  case "$a" in $T/aars/test/*) [ -f "$T/aars/main/$(basename "$a")" ] && continue;; esac
  d=${a%.aar}
  [ -d "$d" ] && [ "$d" -nt "$a" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$a" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 'assets/*' >/dev/null 2>&1 || true
  [ -f "$d/AndroidManifest.xml" ] || { echo "bad AAR: $a" >&2; exit 1; }
done
t unzipped

# 1) classes
mkdir -p $T/classes $T/test-classes
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for d in $T/aars/$scope/*/; do
    [ -d "$d" ] || continue
    [ $scope = test ] && [ -d "$T/aars/main/$(basename "$d")" ] && continue
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$dest"
    done
  done
  rm -rf "$dest/META-INF/MANIFEST.MF" "$dest/META-INF/versions" "$dest/module-info.class"
done
t classes

# 2) resources. First -S wins: the app, then libraries with dependents before their dependencies
#    (tools/<module>/res-order.txt, written by tools/update-lock.sh), then any other.
mapfile -t LIBDIRS < <(ls -d $T/aars/main/*/ | sort)
if [ -f $MOD/res-order.txt ]; then
  declare -A BYNAME=()   # groupId.artifactId -> folder (folder = groupId.artifactId-version/)
  for d in "${LIBDIRS[@]}"; do b=${d%/}; b=${b##*/}; BYNAME[${b%-[0-9]*}]=$d; done
  ordered=(); declare -A USED=()
  while read -r name; do [ -n "${BYNAME[$name]:-}" ] && { ordered+=("${BYNAME[$name]}"); USED[${BYNAME[$name]}]=1; }; done < $MOD/res-order.txt
  for d in "${LIBDIRS[@]}"; do [ -n "${USED[$d]:-}" ] || ordered+=("$d"); done
  LIBDIRS=("${ordered[@]}")
fi
rm -rf $T/app-res; cp -r src/main/res $T/app-res
RES_ARGS=(-S $T/app-res)
FIX_DIRS=($T/app-res)
PKGS=()
for d in "${LIBDIRS[@]}"; do
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
    RES_ARGS+=(-S "${d}res"); FIX_DIRS+=("${d}res")
  fi
  if [ -s "${d}R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "${d}AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
  fi
done
# in place: the unzipped AAR folders are build output; fix-res.py is idempotent
python3 $TOOLS/fix-res.py "$FRAMEWORK" "${FIX_DIRS[@]}"
t fixed
# packages of the module's own missing modules whose R it reads (tools/<module>/extra-packages.txt)
[ -f $MOD/extra-packages.txt ] && PKGS+=($(grep -v '^#' $MOD/extra-packages.txt))
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
rm -rf $T/generated-sources/aapt; mkdir -p $T/generated-sources/aapt
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" \
  -J $T/generated-sources/aapt \
  --custom-package "$APP_PKG" --extra-packages "$EXTRA" \
  -F $T/resources.ap_
# a module whose R class is given in its sources (ids fixed by res/values/public.xml) keeps that one
GIVEN_R=src/main/java/${APP_PKG//.//}/R.java
[ -f "$GIVEN_R" ] && rm -f "$T/generated-sources/aapt/${APP_PKG//.//}/R.java"
t aapt

# 3) Robolectric config (binary resources): android_resource_apk is what matters
cfg=$T/generated-test-resources/android/com/android/tools
mkdir -p $cfg
cat > $cfg/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-res: $(ls $T/aars/main/*.aar | wc -l) AARs, ${#PKGS[@]} library R packages, resources.ap_ $(stat -c %s $T/resources.ap_) bytes"
