#!/usr/bin/env bash
# Builds R.java and the resource apk with Debian's aapt, writes the test config Robolectric reads,
# and takes the classes of androidx.test:monitor out of its aar for the test class path.
set -euo pipefail
base=$1
target=$2
gen=$target/generated-sources/r
mkdir -p "$gen" "$target/test-classes/com/android/tools" "$target/aar"
aapt package -f -m -J "$gen" -F "$target/resources.ap_" -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" -I /usr/share/android-framework-res/framework-res.apk
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
PROPS
aar=$(ls "${HOME}"/.m2/repository/androidx/test/monitor/*/monitor-*.aar 2>/dev/null | sort -V | tail -n 1 || true)
if [ -n "$aar" ]; then
    unzip -o -q -p "$aar" classes.jar > "$target/aar/monitor-classes.jar"
fi
