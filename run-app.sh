#!/usr/bin/env bash
# Start command: builds the app, starts the bank server stand-in on a free localhost port, points
# the app at it and launches the launcher activity (LoginActivity) under Robolectric; prints the
# texts on the screen and saves a screenshot to target/screenshots/ (src/test/java/.../LaunchApp.java).
# Extra arguments go to Maven, e.g. -Dmobilebanking.launch=<activity class>,
# -Dmobilebanking.launch.application=android.app.Application, -Dmobilebanking.launch.seconds=20.
set -euo pipefail
cd "$(dirname "$0")"
exec mvn -q -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false "$@" test
