#!/usr/bin/env bash
# Unpacks each AAR of target/aar-files into target/aars/NAME (its res/ and manifest serve aapt)
# and its classes.jar and libs/*.jar into target/classes, which this module packages as a jar.
set -euo pipefail
target=$1
rm -rf "$target/aars"
mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$target/aars/$name"
  for jar in "$target/aars/$name/classes.jar" "$target/aars/$name"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
  done
done
