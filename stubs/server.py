#!/usr/bin/env python3
"""Stand-in for the app's server, with python3's standard library only.

It answers the JSON POSTs of the app's protocol from data.json beside it, computing each reply from
the request: app_banner and app_goods return the page asked for (page counts from 1, page_size
items a page), app_goods of the goods whose category_id was sent; any other method gets an error.
It listens on 127.0.0.1:8088, the address that R.string.appurl names; a port may be given instead.
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"), encoding="utf-8") as f:
    DATA = json.load(f)


def page(items, request):
    size = int(request.get("page_size") or 10)
    start = (int(request.get("page") or 1) - 1) * size
    return items[start:start + size]


def answer(request):
    method = request.get("method")
    if method == "app_banner":
        return {"error_code": "0000", "banners": page(DATA["banners"], request)}
    if method == "app_goods":
        goods = DATA["goods"].get(str(request.get("category_id")), [])
        return {"error_code": "0000", "goods": page(goods, request)}
    return {"error_code": "1001", "error_msg": "unknown method: %s" % method}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        try:
            reply = answer(json.loads(body.decode("utf-8")))
        except (ValueError, AttributeError):
            reply = {"error_code": "1000", "error_msg": "the body is not a JSON object"}
        data = json.dumps(reply, ensure_ascii=False).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8088
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
