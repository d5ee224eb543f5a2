#!/usr/bin/env bash
# Compiles the app's resources together with those of the unpacked AARs, with Debian's aapt (v1):
#  - R.java with final int constants for the app package (usable in annotations and switch),
#  - R.java for every library package that ships resources (library bytecode reads those
#    R classes at run time): aapt --extra-packages,
#  - the resource package (.ap_) that Robolectric loads in its binary resources mode.
# Usage: aapt.sh MANIFEST APP_RES APP_ASSETS AAR_DIR FRAMEWORK_RES_APK GEN_DIR OUT_AP_
set -euo pipefail
manifest=$1 app_res=$2 app_assets=$3 aar_dir=$4 framework=$5 gen=$6 out=$7

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

# Up to date when no input (nor this script) is newer than the .ap_.
if [ -f "$out" ] && [ -d "$gen" ] && [ -z "$(find "${BASH_SOURCE[0]}" "$manifest" "$app_res" "$app_assets" \
     "$aar_dir" -newer "$out" -print -quit 2>/dev/null)" ]; then
  echo "aapt: $out is up to date"; exit 0
fi

args=(package -f -m --auto-add-overlay -M "$manifest" -I "$framework" -J "$gen" -F "$out")
[ -d "$app_res" ] && args+=(-S "$app_res")   # the first -S wins on a conflict: app over libraries
[ -d "$app_assets" ] && args+=(-A "$app_assets")

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
pkgs=()
for res in "$aar_dir"/*/res; do
  [ -n "$(ls -A "$res" 2>/dev/null)" ] || continue   # no resources, no R class
  args+=(-S "$res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${res%/res}/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && pkgs+=("$pkg")
done
[ ${#pkgs[@]} -gt 0 ] && args+=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")

rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$out")"
echo "aapt: app + ${#pkgs[@]} library R packages -> $out"
aapt "${args[@]}"
