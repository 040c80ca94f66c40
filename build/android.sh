#!/usr/bin/env bash
# Called by pom.xml (antrun, generate-sources): the Android steps that Maven has no plugin for here.
# Arguments: project dir, target dir, generated sources dir, jarjar class path.
set -euo pipefail
base=$1 target=$2 gen=$3 jarjar_cp=$4
aars=$target/aars unpacked=$target/aar

# 1. Unpack every .aar into a folder of its own.
rm -rf "$unpacked" && mkdir -p "$unpacked"
for aar in "$aars"/*/*.aar; do
  name=$(basename "$aar" .aar)
  mkdir -p "$unpacked/$name"
  unzip -qo "$aar" -d "$unpacked/$name"
done

# 2. Jetify the libraries that were built against the old support library.
rules=$target/jetify.rules
cat > "$rules" <<'EOF'
rule android.support.v4.app.** androidx.fragment.app.@1
rule android.support.v7.app.** androidx.appcompat.app.@1
rule android.support.annotation.** androidx.annotation.@1
rule android.support.media.** androidx.exifinterface.media.@1
EOF
for lib in "$unpacked"/dagger-android-support-* "$unpacked"/picasso-*; do
  java -cp "$jarjar_cp" org.pantsbuild.jarjar.Main process "$rules" "$lib/classes.jar" "$lib/classes-jetified.jar"
  mv "$lib/classes-jetified.jar" "$lib/classes.jar"
done

# 3. Library classes go where the compilers and the tests find them.
mkdir -p "$target/classes"
for lib in "$unpacked"/*; do
  for jar in "$lib"/classes.jar "$lib"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
  done
done

# 4. R classes for the app and every library, and the resource apk.
res_args=() packages=()
for lib in "$unpacked"/*; do
  [ -d "$lib/res" ] && res_args+=(-S "$lib/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
mkdir -p "$gen" "$target/android"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res_args[@]}" \
  -J "$gen" --custom-package com.elbevio.independantminds \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/android/resources.ap_"

# 5. Robolectric's binary resource mode reads this from the test class path.
config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/android/resources.ap_
android_custom_package=com.elbevio.independantminds
EOF
