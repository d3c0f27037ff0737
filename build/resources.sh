#!/bin/bash
# Resource step of the build (run by Maven at generate-sources): unpacks the AARs, builds the resource
# table with Debian's aapt, pins the app's resources to the ids of the committed R.java, and writes the
# file through which Robolectric finds the app.
set -e
FRAMEWORK=$1
T=target
mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES=(); PKGS=()
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
AAPT=(aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" --extra-packages "$EXTRA")

# pass 1: which resources are defined
rm -rf $T/r-pass1 $T/public-res && mkdir -p $T/r-pass1 $T/public-res/values
"${AAPT[@]}" -S src/main/res "${RES[@]}" -J $T/r-pass1 --output-text-symbols $T/r-pass1
# styles keep their dots in public.xml; R.txt gives them with underscores
grep -rhoE '<style name="[^"]+"' src/main/res | sed 's/<style name="//;s/"//' > $T/r-pass1/styles.txt
awk -v styles=$T/r-pass1/styles.txt '
  BEGIN { while ((getline s < styles) > 0) { k = s; gsub(/\./, "_", k); dotted[k] = s } }
  FILENAME ~ /R.txt$/ { if ($1 == "int" && $2 != "attr" && $2 != "anim" && $2 != "styleable") have[$2 "/" $3] = 1; next }
  /static final class / { type = $5; next }
  /public static final int / { n = $5; v = $7; sub(/;/, "", v)
    if ((type "/" n) in have) { name = (type == "style" && n in dotted) ? dotted[n] : n
      printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, v
      if (type == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", n } }
  ' $T/r-pass1/R.txt src/main/java/com/garteria/app/R.java > $T/r-pass1/pins.txt
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'; cat $T/r-pass1/pins.txt; echo '</resources>'; } \
  > $T/public-res/values/public.xml

# pass 2: the real table and R classes
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
"${AAPT[@]}" -S src/main/res "${RES[@]}" -S $T/public-res -J $T/generated-sources/r -A src/main/assets -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.mitemex.garteria
PROPS
