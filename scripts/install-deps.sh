#!/usr/bin/env bash
# Installs what the build needs from Debian's packages: aapt and the framework resources it
# compiles against; on aarch64 also qemu-user and the amd64 libraries that the amd64 JRE, ObjectBox
# and Robolectric's native runtime load (scripts/amd64-jre.sh unpacks the JRE itself).
set -euo pipefail
export DEBIAN_FRONTEND=noninteractive
if [ "$(uname -m)" = aarch64 ]; then
  dpkg --add-architecture amd64
fi
apt-get update -q
apt-get install -y -q aapt android-framework-res
if [ "$(uname -m)" = aarch64 ]; then
  apt-get install -y -q qemu-user libc6:amd64 libstdc++6:amd64 libgcc-s1:amd64 zlib1g:amd64 \
    libfreetype6:amd64 libfontconfig1:amd64 libexpat1:amd64 libpng16-16:amd64
fi
