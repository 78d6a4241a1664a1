#!/usr/bin/env bash
# Build step (Maven, generate-sources): unpacks the AAR dependencies that Maven copied to target/aars,
# puts their classes on the class paths and links the app's resources with Debian's aapt against
# framework-res.apk, for the compiler (library R classes) and Robolectric (the linked APK).
set -euo pipefail
root=$PWD
t=$root/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/aar-ids/values" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=() packages=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  unzip -q -o "$aar" -d "$dir"
  classes=$t/classes
  case $name in androidx.test.*) classes=$t/test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt1 reads neither <id name=".."/> nor a format on android: attributes
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
    res+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# layouts name ids forward (@id/x before @+id/x), and public.xml pins them: declare them all up front
{
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$t"/aar/*/res src/main/res/layout | sed 's#@+id/##' | sort -u | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'
} > "$t/aar-ids/values/ids.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -S "$t/aar-ids" -A src/main/assets \
  -J "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$t/resources.ap_"
# the committed R.java keeps its values; the linked table gives them (res/values/public.xml)
rm "$t/generated-sources/r/com/dradaza/poetry/R.java"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.dradaza.poetry
PROPS
