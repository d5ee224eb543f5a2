#!/usr/bin/env bash
# Unpacks every DIR/*.aar into DIR/<name>/ (classes.jar, libs/, res/, AndroidManifest.xml),
# in parallel. Maven cannot unpack .aar itself ("No such archiver: 'aar'"); the JDK's jar
# tool can, so nothing beyond the JDK is needed.
# Usage: unpack-aars.sh JAR_TOOL DIR...
set -euo pipefail
jar=$1; shift
pids=()
for dir in "$@"; do
  for aar in "$dir"/*.aar; do
    [ -f "$aar" ] || continue
    out=${aar%.aar}
    if [ "$out/.unpacked" -nt "$aar" ]; then continue; fi
    rm -rf "$out"; mkdir -p "$out"
    (cd "$out" && "$jar" xf "$aar" classes.jar libs res AndroidManifest.xml && touch .unpacked) &
    pids+=($!)
  done
done
for pid in ${pids[@]+"${pids[@]}"}; do wait "$pid"; done   # any failed extraction fails the build
