#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks each AAR that copy-dependencies put in target/aar (its
# classes into target/classes, or target/test-classes for Robolectric's androidx.test ones), then makes
# the app's R, the libraries' R classes and the resources apk (target/app.ap_) with aapt.
set -euo pipefail
cd target
res=() packages=()
for aar in aar/*.aar; do
  dir=unpacked/$(basename "$aar" .aar)
  classes=classes
  case $aar in aar/androidx.test*) classes=test-classes ;; esac
  mkdir -p "$dir" "$classes"
  (cd "$dir" && jar xf "../../$aar")
  (cd "$classes" && jar xf "../$dir/classes.jar")
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
mkdir -p generated-sources/aapt
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J generated-sources/aapt --extra-packages "$(IFS=:; echo "${packages[*]}")" -F app.ap_
