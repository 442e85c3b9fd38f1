#!/usr/bin/env bash
# The Android build steps that Maven has no plugin for: unpack the AARs' classes, compile the
# resources (the app's and the AARs') with Debian's aapt into R.java and a resource APK, write
# BuildConfig, and tell Robolectric where the manifest and resources are.
# Usage: android-resources.sh <target dir> <framework-res.apk> <backend url> <socket url>
set -euo pipefail
T=$(realpath "$1"); FW=$2; BACKEND=$3; SOCKET=$4
ROOT=$(pwd)
GEN=$T/generated-sources/aapt
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$GEN/com/lorvetor" "$T/aar"

# 1. Classes of each AAR: main ones into classes, test-only ones into test-classes.
unpack() { # aar, destination
  local dir=$T/aar/$(basename "$1" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -qo "$1" -d "$dir"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  rm -f "$2/module-info.class"
  return 0
}
MAIN_AARS=$(tr ':' '\n' < "$T/aars-main.txt" | grep -v '^$' || true)
TEST_AARS=$(tr ':' '\n' < "$T/aars-test.txt" | grep -v '^$' || true)
STAMP=$T/aar/.unpacked
if [ ! -f "$STAMP" ] || [ "$(cat "$STAMP")" != "$MAIN_AARS$TEST_AARS" ]; then
  for aar in $MAIN_AARS; do unpack "$aar" "$T/classes"; done
  for aar in $TEST_AARS; do
    grep -qxF "$aar" <<< "$MAIN_AARS" || unpack "$aar" "$T/test-classes"
  done
  echo "$MAIN_AARS$TEST_AARS" > "$STAMP"
fi

# 2. The AARs' resources, mended for aapt v1, and their packages for R.
RES_ARGS=(-S "$ROOT/src/main/res")
PACKAGES=()
for aar in $MAIN_AARS; do
  dir=$T/aar/$(basename "$aar" .aar)
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && PACKAGES+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    if [ ! -f "$dir/.res-mended" ]; then
      find "$dir/res" -name '*.xml' -path '*/values*' -exec perl -0pi -e '
        s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
        s{<attr\s+format="[^"]*"\s+(name="android:[^"]+")}{<attr $1}g;
        s{(<attr\s+name="android:[^"]+")\s+format="[^"]*"}{$1}g;' {} +
      touch "$dir/.res-mended"
    fi
    RES_ARGS+=(-S "$dir/res")
  fi
done

# 3. Every @+id in one values file, so that an @id used before its @+id is declared.
IDS=$T/aar/generated-ids/res/values
mkdir -p "$IDS"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$ROOT/src/main/res" $(for aar in $MAIN_AARS; do d=$T/aar/$(basename "$aar" .aar)/res; [ -d "$d" ] && echo "$d"; done) 2>/dev/null \
    | sed 's|@+id/||' | sort -u | sed 's|.*|  <item type="id" name="&"/>|'
  echo '</resources>'
} > "$IDS/ids.xml"
RES_ARGS+=(-S "$T/aar/generated-ids/res")

# aapt v1 knows no navigation resource type: the graphs go in as xml resources, and R gets a
# navigation class naming the same ids (NavInflater reads any XML resource).
APP_RES=$T/app-res
rm -rf "$APP_RES"; cp -r "$ROOT/src/main/res" "$APP_RES"
export NAV_NAMES=""
if [ -d "$APP_RES/navigation" ]; then
  mkdir -p "$APP_RES/xml"
  NAV_NAMES=$(ls "$APP_RES/navigation" | sed 's/\.xml$//' | paste -sd' ' -)
  mv "$APP_RES"/navigation/*.xml "$APP_RES/xml/"; rmdir "$APP_RES/navigation"
fi
RES_ARGS[1]=$APP_RES

ASSETS=()
[ -d "$ROOT/src/main/assets" ] && ASSETS=(-A "$ROOT/src/main/assets")
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | grep -vx 'com.lorvetor' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FW" -J "$GEN" --extra-packages "$EXTRA" -F "$T/resources.ap_"

if [ -n "$NAV_NAMES" ]; then
  perl -0pi -e '
    my %nav = map { $_ => 1 } split / /, $ENV{NAV_NAMES};
    my ($xml) = /public static final class xml \{(.*?)\n    \}/s;
    my $fields = join "", map { "        $_\n" } grep { /int (\w+)=/ && $nav{$1} } split /\n\s*/, $xml;
    s/\n\}\s*\z/\n    public static final class navigation {\n$fields    }\n}\n/;
  ' "$GEN/com/lorvetor/R.java"
fi

# 4. BuildConfig: the backend addresses are settings; the system properties lorvetor.backend.url
# and lorvetor.socket.url (tests, the start command) point them elsewhere on this machine.
cat > "$GEN/com/lorvetor/BuildConfig.java" <<EOF
package com.lorvetor;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.lorvetor";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  /** Where the backend listens: the stand-in in stubs/backend. */
  public static final String BACKEND_URL = System.getProperty("lorvetor.backend.url", "$BACKEND");
  /** Where the backend's WebSocket listens. */
  public static final String SOCKET_URL = System.getProperty("lorvetor.socket.url", "$SOCKET");
}
EOF

# 5. Robolectric reads the manifest and the resource APK from here.
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.lorvetor
EOF
