# Unpacks the libraries in target/lib into target/classes; aapt then builds target/res.apk and every R.java.
cd target && rm -rf aar r cls.txt classes/META-INF/services && mkdir -p aar r classes/META-INF/services
for f in lib/*; do
  n=$(basename ${f%.*}) j=$f
  [ ${f##*.} = aar ] && unzip -qo $f -d aar/$n && j="aar/$n/classes.jar $(ls aar/$n/libs/*.jar 2>/dev/null)"
  for j in $j; do
    [ -s $j ] || continue
    unzip -qo $j -x 'META-INF/*' module-info.class -d classes 2>/dev/null
    unzip -Z1 $j | grep -v '^META-INF\|module-info' | grep 'class$' >>cls.txt
    for e in $(unzip -Z1 $j 'META-INF/*.kotlin_module' 'META-INF/services/?*' 2>/dev/null); do
      case $e in *_module) unzip -p $j $e >classes/META-INF/$n.${e#META-INF/};; *) (unzip -p $j $e; echo) >>classes/$e;; esac
    done
  done
done
sort cls.txt | uniq -d | sed 's/^/duplicate class (align versions in pom.xml): /'
S= P=
for d in aar/*; do
  [ -d $d/res ] && S="$S -S $d/res"
  [ -s $d/R.txt ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
# aapt v1 with framework-res of API 29 knows neither android:lStar (API 31) nor the <id name=".."/> shorthand
sed -i -e /android:lStar/d -e 's/<id name/<item type="id" name/' aar/*/res/values*/*.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F res.apk --extra-packages ${P#:} &&
javac -nowarn -d classes $(find r -name '*.java')
