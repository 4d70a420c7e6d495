#!/usr/bin/env bash
# The start command: builds the app, starts the stand-in server and launches the app under
# Robolectric through its MAIN/LAUNCHER activity, then carries out the steps of the given file
# (or of standard input) and prints the screen after each. Usage: build/start.sh [steps-file]
set -euo pipefail
cd "$(dirname "$0")/.."
steps=${1:-}
if [ -z "$steps" ]; then steps=$(mktemp); cat > "$steps"; fi
exec mvn -B -q -ntp test -Dtest=StartDriver -Dsurefire.failIfNoSpecifiedTests=false \
  -Dsteps="$(realpath "$steps")" -DtrimStackTrace=true -Dsurefire.useFile=false
