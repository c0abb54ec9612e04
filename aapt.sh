#!/usr/bin/env bash
# Unpacks the support library's AARs (copied to target/aars by the build) onto the class path and
# makes R and the resource apk with Debian's aapt. Robolectric finds the app through
# com/android/tools/test_config.properties.
set -euo pipefail
t=$PWD/target
rm -rf "$t/aar"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=()
packages=com.melvetia
for aar in $(find "$t/aars" -name '*.aar' | sort); do
    dir=$t/aar/${aar#$t/aars/}
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    classes=$t/classes
    case $aar in */androidx/test/*) classes=$t/test-classes ;; esac
    if [ -f "$dir/classes.jar" ]; then (cd "$classes" && jar xf "$dir/classes.jar"); fi
    if [ -d "$dir/res" ] && [ "$classes" = "$t/classes" ]; then
        res+=(-S "$dir/res")
        packages+=:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    fi
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --extra-packages "$packages" \
    -J "$t/generated-sources/r" -F "$t/app.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/app.ap_
android_custom_package=com.dalvenia
PROPERTIES
