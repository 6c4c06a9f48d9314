#!/usr/bin/env bash
# On aarch64 only: ObjectBox's JNI library is served for Linux x86_64 alone, so the tests and the
# start run on an amd64 JRE under qemu-user. This unpacks Debian's openjdk-17-jre-headless:amd64
# into <dir> and writes <dir>/bin/java, a wrapper that runs it under qemu-x86_64.
# Needs (scripts/install-deps.sh): qemu-user and the amd64 libraries the JRE loads.
# usage: amd64-jre.sh <dir>
set -euo pipefail
DIR=$1
[ "$(uname -m)" = aarch64 ] || exit 0
[ -x "$DIR/bin/java" ] && exit 0
TMP=$DIR.tmp
rm -rf "$TMP" && mkdir -p "$TMP"
(cd "$TMP" && apt-get download -q openjdk-17-jre-headless:amd64 2>/dev/null && dpkg-deb -x ./*.deb x)
JRE=$TMP/x/usr/lib/jvm/java-17-openjdk-amd64
# The package links its configuration into /etc, where the arm64 JDK's files (and no
# jvm-amd64.cfg) stand: copy the package's own files in place of those links.
find "$JRE" -type l -lname '/etc/java-17-openjdk/*' | while read -r link; do
  target=$(readlink "$link"); rm "$link"; cp "$TMP/x$target" "$link"
done
mkdir -p "$DIR/bin"
rm -rf "$DIR/jre" && mv "$JRE" "$DIR/jre" && rm -rf "$TMP"
cp "$DIR/jre/release" "$DIR/release"
cat > "$DIR/bin/java" <<WRAP
#!/bin/sh
exec qemu-x86_64 "$(cd "$DIR" && pwd)/jre/bin/java" -Xint "\$@"
WRAP
chmod +x "$DIR/bin/java"
