#!/bin/bash
# Called by exec-maven-plugin in generate-sources: lays out the sources that are built, that is
# every file of src/main/java and stubs/ except the paths listed in build-excluded.txt
# (one path a line, "# why" after it), as links in one folder that both kotlinc and javac read.
# usage: sources.sh <basedir> <output folder>
set -euo pipefail
B=$1 O=$2
rm -rf "$O"; mkdir -p "$O"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$B/build-excluded.txt" | sort -u > "$O.excluded"
for root in src/main/java stubs; do
  [ -d "$B/$root" ] || continue
  (cd "$B" && find "$root" -type f \( -name '*.java' -o -name '*.kt' \)) | sort \
    | comm -23 - "$O.excluded" | while read -r f; do
      rel=${f#"$root"/}; mkdir -p "$O/$(dirname "$rel")"; ln -s "$B/$f" "$O/$rel"
    done
done
