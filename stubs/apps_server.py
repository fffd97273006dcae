#!/usr/bin/env python3
"""Stand-in for the maker's promoted-apps feed server (an ad service, not rebuilt).

Serves apps.json, beside this file, at http://127.0.0.1:<port>/apps.json, the address that the
app's string resource apps_feed_url names. Usage: python3 stubs/apps_server.py [port], port 8765
by default.
"""
import http.server
import os
import sys

FEED = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'apps.json')


class Feed(http.server.BaseHTTPRequestHandler):
    def do_GET(self):
        if self.path != '/apps.json':
            self.send_error(404)
            return
        with open(FEED, 'rb') as f:
            body = f.read()
        self.send_response(200)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    http.server.HTTPServer(('127.0.0.1', port), Feed).serve_forever()
