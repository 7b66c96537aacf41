#!/usr/bin/env bash
# Android resources for the Maven build (run by exec-maven-plugin in generate-sources):
# 1. unpacks every AAR that maven-dependency-plugin listed in target/aar-files.txt into target/aars
#    and puts its classes on the class path, by unpacking its classes.jar (and libs/*.jar) into
#    target/classes (when the list changes, what earlier AARs left there is removed first);
# 2. runs Debian's aapt2 (from the aapt package) over the app's manifest and res/ with the res/ of
#    every AAR (each compiled once), writing R.java for the app's package and the extra R packages
#    that the code imports, and the packaged resources (target/aapt/resources.ap_) that
#    Robolectric's binary resource mode reads; res/values/public.xml keeps the code's numeric ids;
# 3. writes each AAR's own R class (its R.txt symbols, with the app's values) and Robolectric's
#    com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
out=target
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
app_package=com.tordanex.bubble.sports
# R packages that the code imports or uses without an import, besides the app's own.
extra_packages=com.soldeno.lysn:com.tordanex.bubble:com.melrevik.dontalk2:app:com.google.firebase:com.google.firebase.perf:com.google.android.gms.auth.api:o:moim:widget

aars=$(tr ':' '\n' < $out/aar-files.txt | sort)
if [ "$aars" != "$(cat $out/aars/list.txt 2>/dev/null)" ]; then
    rm -rf $out/aars $out/aapt $out/classes
    mkdir -p $out/aars && echo "$aars" > $out/aars/list.txt
fi
mkdir -p $out/classes $out/generated-sources/r $out/aapt
for file in $aars; do
    dir=$out/aars/$(basename "$file" .aar)
    [ -d "$dir" ] || unzip -qo "$file" -d "$dir"
done
flat=$out/aapt/flat
mkdir -p $flat
res_args=()
libs=()
for file in $aars; do
    aar=$out/aars/$(basename "$file" .aar)
    [ -f "$aar/AndroidManifest.xml" ] || continue
    stamp=$aar/.classes-unpacked
    if [ ! -e "$stamp" ]; then
        for jar in "$aar/classes.jar" "$aar"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qqo "$jar" -d $out/classes -x 'module-info.class' 2>&1 | { grep -v '^caution' || true; }
        done
        touch "$stamp"
    fi
    if [ -d "$aar/res" ]; then
        [ -f $flat/$(basename "$aar").zip ] || aapt2 compile --dir "$aar/res" -o $flat/$(basename "$aar").zip
        res_args+=(-R $flat/$(basename "$aar").zip)
    fi
    pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -f "$aar/R.txt" ] && libs+=("$pkg=$aar/R.txt")
done

apk=$out/aapt/resources.ap_
if [ ! -f "$apk" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml $out/aars -newer "$apk" -print -quit)" ]; then
    rm -rf $out/generated-sources/r && mkdir -p $out/generated-sources/r
    assets=()
    [ -d src/main/assets ] && assets=(-A src/main/assets)
    # The app's resources come last: an overlay given later wins.
    aapt2 compile --dir src/main/res -o $flat/app.zip
    aapt2 link -o "$apk" -I "$framework" --manifest src/main/AndroidManifest.xml \
        "${res_args[@]}" -R $flat/app.zip --auto-add-overlay "${assets[@]}" \
        --java $out/generated-sources/r --custom-package $app_package --extra-packages $extra_packages \
        --output-text-symbols $out/aapt/R.txt
    python3 tools/lib_r.py $out/aapt/R.txt $out/generated-sources/r "$app_package:$extra_packages" "${libs[@]}"
fi

mkdir -p $out/classes/com/android/tools
cat > $out/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$base/$apk
android_custom_package=$app_package
PROPS
