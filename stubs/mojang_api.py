# Stand-in for the Mojang API server. Args: port (0: any free one), players file.
import json, sys, time
from http.server import BaseHTTPRequestHandler, HTTPServer

players = json.load(open(sys.argv[2]))

class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        route, _, at = self.path.partition("?at=")
        path = route.split("/")
        reply = None
        if path[1] == "users":
            at = float(at or time.time()) * 1000
            for uuid, history in players.items():
                if [change["name"] for change in history if change.get("changedToAt", 0) <= at][-1] == path[4]:
                    reply = {"id": uuid, "name": path[4]}
        elif path[4:] == ["names"]:
            reply = players.get(path[3])
        self.send_response(200 if reply else 404)
        self.end_headers()
        self.wfile.write(json.dumps(reply or {"errorMessage": route}).encode())

server = HTTPServer(("localhost", int(sys.argv[1])), Handler)
print(server.server_port, flush=True)
server.serve_forever()
