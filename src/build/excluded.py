#!/usr/bin/env python3
"""Recompute build-excluded.txt of the checkout in the current directory.
Starts from an empty list (or, with --keep, from the current one), compiles from clean with
`mvn -B -o clean compile` (classes of files excluded since would still resolve), adds every file with an error (with its first error as '# why'),
and repeats until the build passes. Prints which files came off the list against the
list at the merge base with main (or HEAD), and the files that were built there but fail now
(regressions: fix those).
Log of the last compile: target/excluded-last.log"""
import re, subprocess, sys, os
B = subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip()
APP = B + '/target/generated-sources/app/'
LIST = B + '/build-excluded.txt'
def read():
    d = {}
    if os.path.exists(LIST):
        for l in open(LIST):
            p = l.split('#')[0].strip()
            if p: d[p] = l.rstrip('\n')
    return d
def real(p):
    p = os.path.realpath(p) if os.path.islink(p) else p
    if p.startswith(APP):
        rel = p[len(APP):]
        for root in ('src/main/java/', 'stubs/'):
            if os.path.exists(B + '/' + root + rel): return root + rel
    if p.startswith(B + '/'): return p[len(B) + 1:]
    return p
def at(rev):
    r = subprocess.run(['git', 'show', rev + ':build-excluded.txt'], cwd=B, capture_output=True, text=True)
    return {l.split('#')[0].strip(): l for l in r.stdout.splitlines() if l.split('#')[0].strip()}
base = subprocess.run(['git', 'merge-base', 'HEAD', 'main'], cwd=B, capture_output=True, text=True).stdout.strip() or 'HEAD'
before = at(base)
if '--keep' not in sys.argv:
    open(LIST, 'w').close()
cur = read()
for it in range(40):
    r = subprocess.run(['mvn', '-B', '-o', 'clean', 'compile'], cwd=B, capture_output=True, text=True)
    out = r.stdout
    os.makedirs(B + '/target', exist_ok=True)
    open(B + '/target/excluded-last.log', 'w').write(out)
    if r.returncode == 0:
        print('build OK after', it, 'rounds'); break
    new = {}
    lines = out.splitlines()
    for i, l in enumerate(lines):
        m = re.match(r'\[ERROR\] file://(/\S+?\.kt):\d+:\d+ (.*)', l)
        if m:
            new.setdefault(real(m.group(1)), m.group(2)); continue
        m = re.match(r'\[ERROR\] (/\S+?\.(?:java|kt)):\[\d+,\d+\] (.*)', l)
        if m:
            msg = m.group(2)
            if msg.startswith('cannot find symbol') and i + 1 < len(lines) and 'symbol:' in lines[i + 1]:
                msg = 'cannot find symbol ' + lines[i + 1].split('symbol:')[-1].strip()
            new.setdefault(real(m.group(1)), msg)
    new = {k: v for k, v in new.items() if k not in cur}
    if not new:
        print('build failed with no file error to exclude; see target/excluded-last.log'); sys.exit(1)
    with open(LIST, 'a') as fh:
        for k in sorted(new):
            fh.write('%s  # %s\n' % (k, new[k].replace('\n', ' ')[:160]))
            cur[k] = ''
    print('round', it, 'excluded', len(new), 'now', len(cur), flush=True)
# keep the file sorted
after = read()
with open(LIST, 'w') as fh:
    for k in sorted(after): fh.write(after[k] + '\n')
gone = sorted(set(before) - set(after)); regress = sorted(set(after) - set(before))
print('excluded before', len(before), 'after', len(after))
print('came off the list (%d):' % len(gone)); [print('  ', g) for g in gone]
if regress:
    print('REGRESSIONS, built before and failing now (%d):' % len(regress)); [print('  ', g, after[g].split('#',1)[-1]) for g in regress]
