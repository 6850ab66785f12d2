#!/usr/bin/env bash
# The start command: builds the app, starts the stand-in server and runs the app on the phone
# stand-in (Robolectric) from its launcher activity, following the steps of a script file.
# Usage: stubs/device/start.sh <script> [folder for the screen PNGs, default target/device]
set -euo pipefail
[ $# -ge 1 ] || { echo "usage: $0 <script> [png folder]" >&2; exit 2; }
script=$(realpath "$1")
out=$(realpath -m "${2:-target/device}")
cd "$(dirname "$0")/../.."
exec mvn -B -q test -Dtest=DeviceRun -Dsurefire.failIfNoSpecifiedTests=false \
  -Ddevice.script="$script" -Ddevice.out="$out"
