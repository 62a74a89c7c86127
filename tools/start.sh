#!/usr/bin/env bash
# The start command (README): builds, starts the backend stand-in and opens the app under Robolectric (stubs/host),
# then reads commands on standard input. Arguments: [-Dname=value ...] [activity class name].
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -Dkotlin.compiler.daemon=false test-compile dependency:build-classpath \
  -Dmdep.includeScope=test -Dmdep.outputFile=target/host-classpath.txt >&2 </dev/null
opts=(); args=()
for a in "$@"; do case "$a" in -D*) opts+=("$a") ;; *) args+=("$a") ;; esac; done
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -Xmx3g "${opts[@]}" \
  -cp "target/test-classes:target/classes:$(cat target/host-classpath.txt)" stub.host.Host "${args[@]}"
