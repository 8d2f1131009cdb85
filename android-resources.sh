#!/usr/bin/env bash
# Run by the pom (exec:exec at generate-sources), from the project root.
# 1. Unzips each AAR that dependency:copy-dependencies put in target/aars and puts its classes.jar
#    (and libs/*.jar) into target/classes, where kotlinc, javac and surefire see them.
# 2. Runs aapt once over src/main/res and every AAR's res, writing R for the app and for every
#    library package to target/generated-sources/r and the resource apk to target/resources.ap_.
#    What aapt 10 refuses is mended on the unpacked copies under target/ only.
set -euo pipefail
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/aar" "$target/generated-sources/r"

res_dirs=()
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt 10 reads no <id name="x"/> in values files
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
    # constraintlayout 2.2.x declares android:translationX/Y/Z with a format inside a styleable,
    # and some styleables twice
    case $name in constraintlayout-*)
      python3 - "$dir/res/values/values.xml" <<'EOF'
import re, sys
for path in sys.argv[1:]:
    text = open(path, encoding='utf-8').read()
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]*")', r'<attr \1', text)
    text = re.sub(r'<attr\s+(name="android:[^"]*")\s+format="[^"]*"', r'<attr \1', text)
    def dedupe(match):
        seen, lines = set(), []
        for line in match.group(0).split('\n'):
            attr = re.search(r'<attr name="([^"]*)"', line)
            if attr and attr.group(1) in seen and line.rstrip().endswith('/>'):
                continue
            if attr:
                seen.add(attr.group(1))
            lines.append(line)
        return '\n'.join(lines)
    text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)
    open(path, 'w', encoding='utf-8').write(text)
EOF
    esac
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || true
      # Kotlin finds a library's top-level functions (extensions) through its .kotlin_module file
      unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true
    done
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
  [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
done

# android:lStar (API 31) is not in Debian's framework-res: a second include apk declares it
lstar="$target/lstar"
mkdir -p "$lstar/res/values"
cat > "$lstar/AndroidManifest.xml" <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
cat > "$lstar/res/values/attrs.xml" <<'EOF'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
[ -f "$lstar/lstar.apk" ] || aapt package -f -x -M "$lstar/AndroidManifest.xml" -S "$lstar/res" -F "$lstar/lstar.apk"

extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" "${assets[@]}" \
  -I "$framework" -I "$lstar/lstar.apk" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" 2>&1 | { grep -v "^ResourceType W" || true; }
