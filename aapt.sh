#!/bin/bash
# Unpacks the AARs that Maven copied, puts their classes on the class paths and runs Debian's
# aapt over the app's and the libraries' resources: R classes and the resource apk.
set -e
out=$1
mkdir -p "$out/aar" "$out/classes" "$out/test-classes" "$out/generated-sources/r"
res=() pkgs=()
unpack() { # aar, classes dir
    local d="$out/aar/$(basename "$1" .aar)"
    [ -d "$d" ] || unzip -qo "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*'
    done
    if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ] && [ "$2" = "$out/classes" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
}
for a in "$out"/aars/*.aar; do unpack "$a" "$out/classes"; done
for a in "$out"/test-aars/*.aar; do [ -f "$a" ] && unpack "$a" "$out/test-classes"; done
# The Pi-side helper's install archive is packed from its stand-in sources (stubs/androidcmd).
mkdir -p "$out/assets"
tar --sort=name --mtime=@0 --owner=0 --group=0 -cf "$out/assets/AndroidGPIOCmd.tar" -C stubs/androidcmd .
assets=(-A "$out/assets")
[ -d src/main/assets ] && assets+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" "${assets[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$out/generated-sources/r" -F "$out/resources.ap_"
