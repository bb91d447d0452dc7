#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources). Maven puts no AAR on a class path, so this
# unpacks the AARs that maven-dependency-plugin listed, puts their classes where javac and
# surefire see them, links the app's and their resources with Debian's aapt into R and a resource
# APK, and tells Robolectric where that APK and the manifest are.
set -euo pipefail
cd "$BASEDIR"
T="$TARGET"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.lannerel.coolmathpuzzle
GEN="$T/generated-sources/r"
rm -rf "$T/aar" "$GEN"
mkdir -p "$T/aar" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
main_aars=":$(cat "$T/aars-main.txt"):"
res_dirs=()
packages=()
# The list has no trailing newline, so read reports end of file.
IFS=: read -ra all_aars < "$T/aars-all.txt" || true
for aar in "${all_aars[@]}"; do
  version_dir=$(dirname "$aar")
  artifact_dir=$(dirname "$version_dir")
  # Named by group too: more than one library calls its artifact "core".
  out="$T/aar/$(basename "$(dirname "$artifact_dir")")-$(basename "$artifact_dir")"
  unzip -q -o "$aar" -d "$out"
  case "$main_aars" in *":$aar:"*) dest="$T/classes" ;; *) dest="$T/test-classes" ;; esac
  for jar in "$out/classes.jar" "$out"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
  done
  # A module descriptor there would make surefire run the tests on the module path.
  rm -f "$dest/module-info.class"
  if [ -d "$out/res" ]; then
    # Debian's aapt (v1) refuses <id name=".."/> and a format on an android: attr in a
    # declare-styleable.
    find "$out/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
      's/<id( [^>]*)\/>/<item type="id"$1\/>/g; s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="$1"/g' {} +
    res_dirs+=(-S "$out/res")
  fi
  packages+=("$(grep -o 'package="[^"]*"' "$out/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done

aapt package -f --auto-add-overlay -m -J "$GEN" -M src/main/AndroidManifest.xml -S src/main/res \
  "${res_dirs[@]}" -I "$FRAMEWORK" -F "$T/resources.ap_"

# Each library reads its own R: there, R's inner classes are empty subclasses of the app's, whose
# static fields they resolve to.
app_r="$GEN/${APP_PACKAGE//.//}/R.java"
sed -i 's/public static final class/public static class/' "$app_r"
inner=$(grep -o 'public static class [a-z_A-Z]*' "$app_r" | awk '{print $4}')
for package in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$package" = "$APP_PACKAGE" ] && continue
  mkdir -p "$GEN/${package//.//}"
  {
    echo "package $package;"
    echo "public final class R {"
    for name in $inner; do
      echo "  public static final class $name extends $APP_PACKAGE.R.$name {}"
    done
    echo "}"
  } > "$GEN/${package//.//}/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
