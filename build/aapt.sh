#!/usr/bin/env bash
# Builds R.java and the resource apk with Debian's aapt, writes the test config Robolectric reads,
# and takes the classes of androidx.test:monitor out of its aar for the test class path.
# The app's aars, which Maven copies to target/aar-libs, give their classes to target/classes and
# their resources, with an R in their own package, to the app's.
set -euo pipefail
base=$1
target=$2
gen=$target/generated-sources/r
mkdir -p "$gen" "$target/classes" "$target/test-classes/com/android/tools" "$target/aar"
res=(-S "$base/src/main/res")
packages=()
for lib in "$target"/aar-libs/*.aar; do
    [ -e "$lib" ] || continue
    name=$(basename "$lib" .aar)
    rm -rf "$target/aar/$name"
    unzip -o -q "$lib" classes.jar 'libs/*' 'res/*' -d "$target/aar/$name" || [ $? -eq 11 ]
    for jar in "$target/aar/$name"/classes.jar "$target/aar/$name"/libs/*.jar; do
        if [ -e "$jar" ]; then
            unzip -o -q "$jar" -d "$target/classes"
        fi
    done
    res+=(-S "$target/aar/$name/res")
    packages+=("$(unzip -p "$lib" AndroidManifest.xml | sed -n 's/.*package="\([^"]*\)".*/\1/p')")
done
extra=$(IFS=:; echo "${packages[*]:-}")
aapt package -f -m -J "$gen" -F "$target/resources.ap_" -M "$base/src/main/AndroidManifest.xml" \
    "${res[@]}" --auto-add-overlay ${extra:+--extra-packages "$extra"} \
    -I /usr/share/android-framework-res/framework-res.apk
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
PROPS
aar=$(ls "${HOME}"/.m2/repository/androidx/test/monitor/*/monitor-*.aar 2>/dev/null | sort -V | tail -n 1 || true)
if [ -n "$aar" ]; then
    unzip -o -q -p "$aar" classes.jar > "$target/aar/monitor-classes.jar"
fi
