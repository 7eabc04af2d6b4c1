#!/usr/bin/env python3
"""Compute a Gradle-like (highest version wins) closure of Android (AAR) dependencies
and print a flat Maven <dependency> list with the right <type> (aar/jar), each with
<exclusions>*:*</exclusions>, so Maven does no transitive resolution of its own.
Usage: aarlock.py [--res-order FILE] g:a:v|=g:a:v ...   ('=' pins a version; poms come from ~/.m2, fetched by mvn when absent)
--res-order FILE: writes groupId.artifactId of every AAR, dependents before their dependencies
(the priority order for aapt -S overlays, like Gradle's resource merge)."""
import os, re, subprocess, sys
LOCAL = os.path.expanduser(os.environ.get('M2_LOCAL', '~/.m2/repository'))
SKIP_GROUPS = tuple(os.environ.get('SKIP_GROUPS', '').split(',')) if os.environ.get('SKIP_GROUPS') else ()

def fetch(g, a, v, ext):
    rel = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    p = os.path.join(LOCAL, rel)
    if os.path.exists(p):
        return open(p, encoding='utf-8', errors='replace').read()
    # not in the local repository yet: let Maven fetch it from the configured registry
    r = subprocess.run(['mvn', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:{ext}', '-Dtransitive=false'],
                       stdout=subprocess.DEVNULL, cwd=os.path.expanduser('~'))  # outside any project
    if r.returncode:
        return None   # not served: fine while a higher version of it wins in the end
    return open(p, encoding='utf-8', errors='replace').read()

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ''))
        else:
            rank = 0 if re.match(r'(alpha|beta|rc|dev)', p, re.I) else 1
            out.append((rank, 0, p))
    out.append((1, 0, ''))  # release > prerelease of same numbers
    return out

def tag(x, k):
    m = re.search(rf'<{k}>\s*(.*?)\s*</{k}>', x, re.S)
    return m.group(1) if m else None

best = {}      # (g,a) -> version
packaging = {}
queue = []
pins = {}      # '=g:a:v' arguments: exact versions that win over anything asked for
args = sys.argv[1:]
res_order = None
if args[:1] == ['--res-order']:
    res_order, args = args[1], args[2:]
roots = []
edges = {}
for c in args:
    pin = c.startswith('=')
    g, a, v = c.lstrip('=').split(':')
    if pin: pins[(g, a)] = v
    roots.append((g, a))
    best[(g, a)] = v; queue.append((g, a, v))
seen = set()
missing = set()
constraints = {}   # Gradle constraints, published in AndroidX poms as <dependencyManagement>: (g,a) -> min version
while queue:
    g, a, v = queue.pop()
    if best.get((g, a)) != v or (g, a, v) in seen: continue
    seen.add((g, a, v))
    pom = fetch(g, a, v, 'pom')
    if pom is None:
        missing.add((g, a, v)); continue
    packaging[(g, a)] = tag(re.sub(r'<dependencies>.*</dependencies>', '', pom, flags=re.S), 'packaging') or 'jar'
    body = re.sub(r'<dependencyManagement>.*?</dependencyManagement>', '', pom, flags=re.S)
    edges[(g, a)] = []
    dm = re.search(r'<dependencyManagement>(.*?)</dependencyManagement>', pom, re.S)
    for d in re.findall(r'<dependency>(.*?)</dependency>', dm.group(1) if dm else '', re.S):
        cg, ca, cv = tag(d, 'groupId'), tag(d, 'artifactId'), (tag(d, 'version') or '').replace('${project.version}', v)
        if not cv or tag(d, 'scope') == 'import' or (cg, ca) in pins or not re.match(r'\d', cv):
            continue
        if vkey(cv) > vkey(constraints.get((cg, ca), '0')):
            constraints[(cg, ca)] = cv
        cur = best.get((cg, ca))
        if cur is not None and vkey(cv) > vkey(cur):      # already in the graph: raise it
            best[(cg, ca)] = cv; queue.append((cg, ca, cv))
    for d in re.findall(r'<dependency>(.*?)</dependency>', body, re.S):
        dg, da, dv = tag(d, 'groupId'), tag(d, 'artifactId'), tag(d, 'version') or ''
        if (tag(d, 'scope') or 'compile') not in ('compile', 'runtime') or tag(d, 'optional') == 'true':
            continue
        if dg.startswith(SKIP_GROUPS) if SKIP_GROUPS else False: continue
        edges[(g, a)].append((dg, da))
        m = re.match(r'[\[(]([^,\]]*)', dv)
        if m: dv = m.group(1)
        dv = dv.replace('${project.version}', v)
        if not dv: continue
        if (dg, da) in pins: continue
        c = constraints.get((dg, da))
        if c and vkey(c) > vkey(dv): dv = c
        cur = best.get((dg, da))
        if cur is None or vkey(dv) > vkey(cur):
            best[(dg, da)] = dv; queue.append((dg, da, dv))
lost = [f'{g}:{a}:{v}' for (g, a, v) in missing if best.get((g, a)) == v]
if lost:
    sys.exit('aarlock: not served: ' + ' '.join(lost))
for (g, a), v in sorted(best.items()):
    t = packaging.get((g, a), 'jar')
    if t not in ('jar', 'aar', 'bundle'):
        continue          # pom-only / klib (e.g. kotlin-stdlib-common 2.x): nothing for a class path
    t = 'aar' if t == 'aar' else 'jar'
    typ = '<type>aar</type>' if t == 'aar' else ''
    print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}'
          f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')

if res_order:
    post, seen_o = [], set()
    def visit(n):
        if n in seen_o: return
        seen_o.add(n)
        for m in edges.get(n, []): visit(m)
        post.append(n)
    for r in roots: visit(r)
    with open(res_order, 'w') as fo:
        for g, a in reversed(post):
            if packaging.get((g, a)) == 'aar':
                fo.write(f'{g}.{a}\n')
