#!/usr/bin/env python3
"""Stand-in for the app's download hosts (www.gibo-host.example, www.records.example,
problems.example): it serves files from a local folder and never reaches the real hosts.

Usage: server.py <root-dir> <port> <cert.pem> <key.pem>   (start.sh makes the certificate)

The JVM reaches it as its HTTP proxy (http.proxyHost/https.proxyHost = 127.0.0.1):
  GET http://<host>/<path>              -> <root-dir>/<host>/<path>
  CONNECT <host>:443, then over TLS (own certificate, CN problems.example)
  GET /<path> with Host: <host>         -> <root-dir>/<host>/<path>
200 with the file's bytes, 404 when there is no such file. Paths may be percent-encoded
UTF-8 (or raw UTF-8, as Java sends them). Binds 127.0.0.1 only; one request per connection.
"""
import http.server
import os
import re
import ssl
import sys
import urllib.parse

ROOT, PORT = sys.argv[1], int(sys.argv[2])
TLS = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
TLS.load_cert_chain(sys.argv[3], sys.argv[4])


class Handler(http.server.BaseHTTPRequestHandler):

    def parse_request(self):
        # Java sends a raw non-ASCII path as UTF-8 bytes: %-encode them before parsing
        self.raw_requestline = re.sub(rb"[\x80-\xff]", lambda m: b"%%%02X" % m[0][0], self.raw_requestline)
        return super().parse_request()

    def do_CONNECT(self):
        self.send_response(200, "Connection established")
        self.end_headers()
        self.connection = TLS.wrap_socket(self.connection, server_side=True)
        self.rfile = self.connection.makefile("rb")
        self.wfile = self.connection.makefile("wb")
        self.handle_one_request()

    def do_GET(self):
        url = urllib.parse.urlsplit(self.path)
        host = url.hostname or (self.headers.get("Host") or "").rsplit(":", 1)[0].lower()
        path = urllib.parse.unquote(url.path)
        parts = [host] + [p for p in path.split("/") if p]
        file = os.path.join(ROOT, *parts)
        if "" in parts or ".." in parts or not os.path.isfile(file):
            self.send_error(404)
            return
        with open(file, "rb") as f:
            body = f.read()
        self.send_response(200)
        self.send_header("Content-Type", "application/octet-stream")
        self.send_header("Content-Length", str(len(body)))
        self.send_header("Connection", "close")
        self.end_headers()
        self.wfile.write(body)

    def finish(self):
        super().finish()
        if isinstance(self.connection, ssl.SSLSocket):
            self.connection.close()


server = http.server.ThreadingHTTPServer(("127.0.0.1", PORT), Handler)
print("download stand-in serving %s on 127.0.0.1:%d" % (ROOT, PORT), flush=True)
server.serve_forever()
