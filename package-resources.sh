# Packages the app's manifest and resources under R.java's ids, and unpacks androidx.test:monitor's classes for the tests.
# Usage: bash package-resources.sh <android-all jar> <androidx.test:monitor aar>
set -e
mkdir -p target/public-res/values
awk 'BEGIN { print "<resources>" }
    / class / { type = $5 }
    / int / { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
        printf "    <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, $6 }
    END { print "</resources>" }' src/main/java/com/caltetia/app/R.java > target/public-res/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S target/public-res -S src/main/res -I "$1" -F target/resources.ap_
unzip -o -q "$2" classes.jar -d target/monitor
