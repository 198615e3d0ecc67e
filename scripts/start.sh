#!/usr/bin/env bash
# The start command. Starts the backend stand-in (stubs/backend) on 127.0.0.1:${PORT:-8080} unless it already runs
# (it keeps running between starts, so a stored session stays valid; its log is target/start/backend.log), then runs
# the app under Robolectric from the manifest's launcher activity with the real Application (in.fenbelor.StartApp):
# prints the visible texts of the screen it reaches and writes target/start/screen.png.
#   scripts/start.sh              start (no stored session: login screen; stored session: Home)
#   scripts/start.sh 9876543210   log in first with this mobile number (+91) and the OTP the stand-in sent; stores the session
#   scripts/start.sh stop         stop the backend stand-in and forget the stored session
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${PORT:-8080}; DIR=target/start; mkdir -p "$DIR"
if [ "${1:-}" = stop ]; then
  [ -f "$DIR/backend.pid" ] && kill "$(cat "$DIR/backend.pid")" 2>/dev/null || true
  rm -f "$DIR/backend.pid" "$DIR/session.json"; exit 0
fi
if ! (exec 3<>/dev/tcp/127.0.0.1/$PORT) 2>/dev/null; then
  mvn -B -q -pl stubs/backend -am compile
  GSON=$(find ~/.m2/repository/com/google/code/gson/gson/2.8.9 -name 'gson-2.8.9.jar' | head -1)
  nohup java -cp "target/backend/classes:$GSON" in.fenbelor.backend.BackendStandIn "$PORT" > "$DIR/backend.log" 2>&1 &
  echo $! > "$DIR/backend.pid"
  until (exec 3<>/dev/tcp/127.0.0.1/$PORT) 2>/dev/null; do sleep 0.5; done
  rm -f "$DIR/session.json"   # a new stand-in knows no earlier session
fi
mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  "-Dtest.extraArgs=-Dfenbelor.backend.url=http://127.0.0.1:$PORT/ -Dfenbelor.backend.log=$PWD/$DIR/backend.log -Dfenbelor.start.mobile=${1:-}" \
  | sed -n '/^Screen: /,/^Screenshot: /p'
