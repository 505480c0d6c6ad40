#!/bin/sh
# Starts the stand-in for the app's download hosts (server.py) in the background and waits
# until it answers.
# Usage: stubs/server/start.sh <root-dir> <port> [<out-dir>]
# <out-dir> (default /tmp/download-stub-<port>) keeps cert.pem and key.pem (made once, for
# problems.example), truststore.p12 (password changeit: that certificate plus the JDK's
# cacerts), and gets server.log and server.pid. Stop it with: kill $(cat <out-dir>/server.pid)
set -e
[ $# -ge 2 ] || { echo "usage: $0 <root-dir> <port> [<out-dir>]" >&2; exit 2; }
root=$(cd "$1" && pwd); port=$2; out=${3:-/tmp/download-stub-$port}
mkdir -p "$out"
if [ -f "$out/server.pid" ] && grep -qs server.py "/proc/$(cat "$out/server.pid")/cmdline"; then
  echo "download stand-in already runs for $out: pid $(cat "$out/server.pid")" >&2; exit 1
fi

if [ ! -f "$out/truststore.p12" ]; then
  command -v openssl >/dev/null || { echo "$0 needs openssl (apt-get install -y openssl)" >&2; exit 1; }
  openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj /CN=problems.example \
    -addext subjectAltName=DNS:problems.example \
    -keyout "$out/key.pem" -out "$out/cert.pem" 2>/dev/null
  cacerts=$(dirname "$(dirname "$(readlink -f "$(command -v keytool)")")")/lib/security/cacerts
  if [ -f "$cacerts" ]; then
    keytool -importkeystore -noprompt -srckeystore "$cacerts" -srcstorepass changeit \
      -destkeystore "$out/truststore.p12" -deststoretype PKCS12 -deststorepass changeit >/dev/null 2>&1
  fi
  keytool -importcert -noprompt -alias problems.example -file "$out/cert.pem" \
    -keystore "$out/truststore.p12" -storetype PKCS12 -storepass changeit >/dev/null 2>&1
fi

: >"$out/server.log"  # empty before the start, so the wait below never reads an old log
python3 "$(dirname "$0")/server.py" "$root" "$port" "$out/cert.pem" "$out/key.pem" \
  >"$out/server.log" 2>&1 &
pid=$!
for i in $(seq 50); do
  if grep -q serving "$out/server.log"; then
    echo $pid >"$out/server.pid"
    echo "download stand-in: pid $pid, 127.0.0.1:$port, truststore $out/truststore.p12"
    exit 0
  fi
  kill -0 $pid 2>/dev/null || break
  sleep 0.2
done
echo "download stand-in did not start:" >&2; cat "$out/server.log" >&2; exit 1
