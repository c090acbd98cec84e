#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml). Unpacks the AARs that copy-dependencies put in
# target/aars, puts their classes on the class paths, compiles the app's resources with theirs
# with Debian's aapt (writing R for the app and each library package) and writes Robolectric's
# test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=$root/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"

res=() packages=()
for aar in "$t"/aars/runtime/*.aar "$t"/aars/test/*.aar; do
  name=$(basename "$aar" .aar)
  classes=$t/classes
  if [[ $aar == */test/* ]]; then
    [ -f "$t/aars/runtime/$name.aar" ] && continue
    classes=$t/test-classes
  fi
  dir=$t/aar/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  [ "$classes" = "$t/classes" ] || continue
  package=$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")
  # androidx.cardview.R is committed in src/main/java with its ids pinned by public.xml.
  [ "$package" = androidx.cardview ] || packages+=("$package")
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
done

# Rewrites that aapt v1 (framework-res of API 29) needs in today's AAR resources.
find "$t/aar" -mindepth 3 -maxdepth 3 -type d -path '*/res/*' -regextype egrep -regex '.*-v([3-9][0-9]|[1-9][0-9]{2})(-.*)?' -exec rm -rf {} +
macros=$(cat "$t"/aar/*/res/values/values.xml | perl -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g')
export MACROS=$macros
find "$t/aar" -path '*/res/values*/*.xml' -print0 | xargs -0 perl -0pi -e '
  s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<macro name="[^"]+">[^<]*</macro>\s*}{}g;
  s{(<attr\b[^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"}{$1}g;
  s{(<attr\b)\s+format="[^"]*"([^>]*name="android:)}{$1$2}g;
  s{<dimen name="([^"]+)">([^<]*%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
  s{<attr name="android:lStar"\s*/>}{}g;'
find "$t/aar" -path '*/res/*/*.xml' -print0 | xargs -0 perl -pi -e '
  BEGIN { %m = map { split /\t/ } split /\n/, $ENV{MACROS} }
  s{\@macro/([\w.]+)}{$m{$1}}g;
  s{"\@id/}{"\@+id/}g unless $ARGV =~ m{/res/values};'

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" -S src/main/res "${res[@]}" -A src/main/assets \
  -J "$t/generated-sources/r" --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
  -F "$t/resources.ap_"

# core reads ColorStateListItem_android_lStar, dropped above: alias it to ColorStateListItem_lStar.
find "$t/generated-sources/r" -name R.java -print0 | xargs -0 perl -pi -e \
  's/^(\s*public static final int )ColorStateListItem_lStar(\s*=\s*\d+;)/$&\n$1ColorStateListItem_android_lStar$2/'

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.selritec.unicode2fml
EOF
