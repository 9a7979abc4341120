#!/usr/bin/env bash
# Unpacks the AAR libraries onto the class path and runs Debian's aapt over the app's and the
# libraries' resources: R.java for every package and target/resources.ap_ for Robolectric.
set -euo pipefail
base="$1"; target="$2"
aar_dir="$target/aar"; r_dir="$target/generated-sources/r"
mkdir -p "$aar_dir" "$r_dir" "$target/classes" "$target/test-classes"

explode() { # $1 = aar file, $2 = class output directory
  local name; name=$(basename "$1" .aar)
  local dir="$aar_dir/$name"
  rm -rf "$dir"; mkdir -p "$dir"
  (cd "$dir" && jar xf "$1")
  if [ -f "$dir/classes.jar" ]; then (cd "$2" && jar xf "$dir/classes.jar"); fi
  for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && (cd "$2" && jar xf "$lib"); done
  rm -rf "$2/META-INF/MANIFEST.MF"
}

for aar in "$target"/aar-files/*.aar; do explode "$aar" "$target/classes"; done
for aar in "$target"/aar-test-files/*.aar; do
  [ -f "$target/aar-files/$(basename "$aar")" ] || explode "$aar" "$target/test-classes"
done

# aapt2-only syntax that Debian's aapt refuses
for res in "$aar_dir"/*/res; do
  [ -d "$res" ] || continue
  find "$res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"/>#<attr name="\1"/>#g' {} +
  find "$res" \( -path '*/layout*/*.xml' -o -path '*/xml*/*.xml' -o -path '*/menu*/*.xml' -o -path '*/navigation*/*.xml' \) \
    -exec sed -i -e 's#"@id/#"@+id/#g' {} +
done

args=(-S "$base/src/main/res"); packages=()
for dir in $(ls -d "$aar_dir"/*/ | sort); do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then args+=(-S "$dir/res"); fi
  if [ -d "$dir/assets" ]; then args+=(-A "$dir/assets"); fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$r_dir" -F "$target/resources.ap_" --extra-packages "$extra"
