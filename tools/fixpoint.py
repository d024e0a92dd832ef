#!/usr/bin/env python3
"""Shrinks tools/held-out.txt: takes the files named on the command line out of the list, compiles, puts back
each file that then has an error, and again until the build is clean (one `mvn -o compile` a round).
With RESET=1 in the environment it starts from an empty list instead (about ten rounds).
Run from the project's root: python3 tools/fixpoint.py [src/main/java/a/B.java ...]"""
import os, re, subprocess, sys

held = 'tools/held-out.txt'
header = [l for l in open(held) if l.startswith('#')]
listed = {l.strip() for l in open(held) if l.strip() and not l.startswith('#')}
current = set() if os.environ.get('RESET') else listed - set(sys.argv[1:])
current = {p for p in current if os.path.exists(p)}
target = os.path.abspath('target/app-src') + '/'
for round_ in range(40):
    open(held, 'w').write(''.join(header) + ''.join(p + '\n' for p in sorted(current)))
    log = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True).stdout
    failing = {'src/main/java/' + m.group(1) for m in
               re.finditer(r'\[ERROR\] (?:file://)?' + re.escape(target) + r'(\S+?\.(?:kt|java))[:\[]', log)}
    print(round_, 'files with errors:', len(failing), 'held out:', len(current), flush=True)
    if not failing:
        sys.exit(0 if 'BUILD SUCCESS' in log else 'the build failed for another reason: run mvn -o compile')
    current |= failing
