#!/usr/bin/env bash
# Android steps that Maven has no plug-in for (run by exec-maven-plugin in generate-sources):
#  1. unzip the AAR dependencies, fix their res/ for Debian's aapt v1, put their classes on the class paths;
#  2. copy the app's sources, less the files that the pom still leaves out, into target/app-src;
#  3. aapt: R for cn.cyromex.owner and cn.cyromex.basic (same ids), R for each library, and the resource APK.
#     A layout that both packages name stands for basic as basic_<name>.xml: basic's R.layout.<name> is that file,
#     as a library's own layout would be.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$1; LEFT_OUT=${2:-}
FW=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1 = aars dir, $2 = classes dir
  mkdir -p "$2/.aar-stamps"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir="$1/$name"
    [ -e "$2/.aar-stamps/$name" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt2-only syntax that aapt v1 rejects
      find "$dir/res" -name '*.xml' -exec sed -i -E \
        -e 's#<attr format="[a-z|]+" name="(android:[A-Za-z]+)"/>#<attr name="\1"/>#g' \
        -e 's#<id name="([^"]+)"( ?/>)#<item type="id" name="\1"\2#g' \
        -e 's#"@id/#"@+id/#g' {} +
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' >/dev/null
    done
    touch "$2/.aar-stamps/$name"
  done
}
unpack "$T/aars/main" "$T/classes"
unpack "$T/aars/test" "$T/test-classes"

# 2. sources
rm -rf "$T/app-src"; mkdir -p "$T/app-src"; cp -r src/main/java/. "$T/app-src/"
for f in $LEFT_OUT; do rm -f "$T/app-src/$f"; done

# 3. resources
R="$T/generated-sources/r"; rm -rf "$R"; mkdir -p "$R" "$T/aapt"
args=(); libs=()
for dir in "$T"/aars/main/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    libs+=("$pkg=$dir/R.txt")
  fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res "${args[@]}" "${assets[@]}" -J "$R" --output-text-symbols "$T/aapt" \
  --extra-packages cn.cyromex.basic -F "$T/resources.ap_"
for name in $(sed -n 's/^int layout basic_\([a-z0-9_]*\) .*/\1/p' "$T/aapt/R.txt"); do
  id=$(sed -n "s/^int layout basic_$name //p" "$T/aapt/R.txt")
  sed -i "/class layout {/,/}/ s/ int $name=0x[0-9a-f]*;/ int $name=$id;/" "$R/cn/cyromex/basic/R.java"
done
java tools/RGen.java "$T/aapt/R.txt" "$R" "${libs[@]}"
