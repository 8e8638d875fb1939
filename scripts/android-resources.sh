#!/bin/bash
# Build step (run by Maven in generate-sources): unpacks the AAR dependencies, links the app's
# resources with Debian's aapt into R classes and a resource package, and points Robolectric at them.
set -euo pipefail
base="$(cd "$(dirname "$0")/.." && pwd)"
t="$base/target"
fw=/usr/share/android-framework-res/framework-res.apk
gen="$t/generated-sources/aapt"
mkdir -p "$t/aar" "$t/classes" "$t/aapt" "$gen" "$t/test-classes/com/android/tools"

# 1. Unpack each AAR once; its classes.jar and libs/*.jar go into target/classes.
resdirs=()
n=0
for aar in $(tr ':' ' ' < "$t/aar-paths.txt"); do
  n=$((n + 1))
  d="$t/aar/$(printf %03d $n)-$(basename "$aar" .aar)"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$t/classes"
    done
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && resdirs+=(-S "$d/res")
done

# 2. Link: the app's res first, so it wins over the libraries'. Final ids (the code switches on them).
aapt package -f -m --auto-add-overlay --no-crunch -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resdirs[@]}" -I "$fw" \
  -J "$gen" --output-text-symbols "$t/aapt" -F "$t/aapt/resources.ap_"

# 3. An R class for each library package, with the library's symbols and the app's values.
for d in "$t"/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != com.telvedex ] || continue
  # androidx.core's R is compiled here: the compiler leaves out src/main/java/androidx/core/R.java,
  # and that exclusion would catch a generated file of the same path too.
  g="$gen"; [ "$pkg" = androidx.core ] && g="$t/generated-sources/aapt-core"
  out="$g/${pkg//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  perl -e '
    my ($pkg, $app, $lib) = @ARGV; my %v; my %cls;
    open(A, $app) or die; while (<A>) { chomp; my ($t, $ty, $nm, $val) = split(/ /, $_, 4); $v{"$ty $nm"} = [$t, $val]; } close A;
    open(L, $lib) or die;
    while (<L>) { chomp; my ($t, $ty, $nm) = split(/ /, $_, 4); my $e = $v{"$ty $nm"} or next;
      push @{$cls{$ty}}, "    public static final $e->[0] $nm = $e->[1];"; }
    print "package $pkg;\n\npublic final class R {\n";
    for my $ty (sort keys %cls) { print "  public static final class $ty {\n", join("\n", @{$cls{$ty}}), "\n  }\n"; }
    print "}\n";' "$pkg" "$t/aapt/R.txt" "$d/R.txt" > "$out"
done

javac -nowarn -d "$t/classes" "$t/generated-sources/aapt-core/androidx/core/R.java"

# 4. Robolectric's binary resources (the file the Android Gradle plugin writes).
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/aapt/resources.ap_
android_custom_package=com.telvedex
PROPS
