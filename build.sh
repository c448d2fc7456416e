set -e
command -v aapt >/dev/null || { apt-get update -q && apt-get install -y -q aapt; }
mvn -q test-compile
rm -rf target/res && cp -r src/main/res target/res
awk '/class /{t=$5}/ int /{sub(";","");print (t=="id"?"<item type=\"id\" name=\""$4"\"/>":"")"<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"}BEGIN{print"<resources>"}END{print"</resources>"}' src/main/java/com/ralnerex/science19035/R.java >target/res/values/public.xml
m=~/.m2/repository
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/res.apk -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar
unzip -oq $m/androidx/test/monitor/*/*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
