#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin has copied the AARs to target/aar.
# 1. unpack each AAR; its classes.jar (and libs/*.jar) go into target/classes, seen by kotlinc, javac and surefire;
# 2. pin the ids of the two R.java files of src/main/java (a public.xml derived from them), then compile app + AAR
#    resources with Debian's aapt (v1, API 29 framework) into target/app.ap_, which Robolectric loads
#    (src/test/resources/com/android/tools/test_config.properties);
# 3. compile the R classes into target/classes: the full R in package $APP.merged (the app's own R.java files keep
#    their place in the sources), and for each AAR package (and the ad wrapper's com.afgi.lib) an R whose nested
#    classes extend it (same ids), since library bytecode reads fields such as androidx.core.R$styleable.X.
set -euo pipefail
cd "$(dirname "$0")"
T=target X=target/aar-x
rm -rf $X $T/r $T/res-pub && mkdir -p $X $T/r $T/classes $T/res-pub/values
S=() P=(com.afgi.lib)
for a in $T/aar/*.aar; do
  d=$X/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  [ -d "$d/res" ] && S+=(-S "$d/res") && P+=($(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2))
done
# The R.java files of src/main/java fix the ids: every entry becomes a <public> (style names take '.' for '_').
{ echo '<resources>'
  cat $(find src/main/java -name R.java) | awk '/ class [a-z]+ /{t=$5} /static final int/{sub(/;/,"",$7); n=$5; if (t=="style") gsub(/_/,".",n); print "<public type=\"" t "\" name=\"" n "\" id=\"" $7 "\"/>"}' | sort -u
  echo '</resources>'; } > $T/res-pub/values/public.xml
# Debian's aapt is v1 and knows the API 29 framework only: leave out API 30+ qualified dirs (only Material has
# them) and rewrite aapt2-only syntax: <macro> (inlined), <id name/> shorthand, format= on android: attrs,
# % dimens (as fraction items), @id forward refs (as @+id), android:lStar in styleables (a local android_lStar).
rm -rf $X/*/res/*-v[3-9][0-9]
F=$(grep -rlE '<macro|@macro/|<id name=|<attr [^>]*name="android:|"@id/|%</dimen' $X/*/res || true)
[ -z "$F" ] || perl -i -pe 'BEGIN { for (glob "'$X'/*/res/values/*.xml") { open my $h, $_;
    while (<$h>) { $m{$1} = $2 while /<macro name="([^"]+)">([^<]*)</g } } }
  1 while s/\@macro\/(\w+)/$m{$1}/; s/^\s*<macro .*$//; s/<id name=/<item type="id" name=/g;
  s/<attr format="[^"]*" name="android:/<attr name="android:/g; s/(<attr name="android:[^"]*") format="[^"]*"/$1/g;
  s/<attr name="android:(lStar)"/<attr name="android_$1" format="float"/g;
  s{<dimen name="([^"]+)">([^<]+%)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
  s/"\@id\//"\@+id\//g if $ARGV !~ m{/values}' $F
APP=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | cut -d'"' -f2) M=$APP.merged
aapt package -f -m --auto-add-overlay --custom-package $M -M src/main/AndroidManifest.xml -S src/main/res -S $T/res-pub \
  "${S[@]}" -I /usr/share/android-framework-res/framework-res.apk -J $T/r -F $T/app.ap_
R=$T/r/${M//.//}/R.java
sed -i 's/public static final class/public static class/' $R
C=$(sed -n 's/^    public static class \(\w*\) .*/\1/p' $R)
for p in $(printf '%s\n' "${P[@]}" | sort -u | grep -vx "$APP"); do
  mkdir -p $T/r/${p//.//}
  { echo "package $p; public final class R {"
    for c in $C; do echo "  public static final class $c extends $M.R.$c {}"; done; echo "}"; } > $T/r/${p//.//}/R.java
done
javac --release 17 -nowarn -d $T/classes $(find $T/r -name R.java)
