#!/usr/bin/env python3
"""Rewrites the compiler excludes in pom.xml: the files of src/main/java and stubs/ that don't compile yet.

Compiles src/main/java and stubs/ with javac (no source path, so a file that names a file left out
fails too) and leaves out each file with an error, until what is left compiles. Run it from the
project's root after `mvn generate-sources`.
"""
import os, re, subprocess, sys, tempfile

def main():
    cp = tempfile.mktemp()
    subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp], check=True,
                   stdout=subprocess.DEVNULL)
    classpath = 'target/classes:' + open(cp).read().strip()
    files = []
    for top in ['src/main/java', 'stubs', 'target/generated-sources/r']:
        for dp, _, fn in os.walk(top):
            files += [os.path.join(dp, f) for f in fn if f.endswith('.java')]
    keep = set(files)
    out = tempfile.mkdtemp()
    while True:
        lst = tempfile.mktemp()
        open(lst, 'w').write('\n'.join(sorted(keep)))
        r = subprocess.run(['javac', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '1000000', '-implicit:none',
                            '-d', out, '-cp', classpath, '@' + lst], capture_output=True, text=True)
        bad = set(re.findall(r'^(\S+\.java):\d+: error', r.stderr, re.M)) & keep
        if not bad:
            if r.returncode != 0:
                sys.exit(r.stderr)
            break
        if any(b.startswith('target/') for b in bad):
            sys.exit(r.stderr[:5000])
        keep -= bad
        print(f'{len(bad)} more left out', file=sys.stderr)
    left = sorted(re.sub(r'^(src/main/java|stubs)/', '', f) for f in set(files) - keep)
    pom = open('pom.xml').read()
    block = ''.join(f'            <exclude>{f}</exclude>\n' for f in left)
    pom = re.sub(r'(<!--EXCLUDES-->\n)(.*?)(          </excludes>)', lambda m: m.group(1) + block + m.group(3), pom, flags=re.S)
    open('pom.xml', 'w').write(pom)
    total = sum(1 for f in files if f.startswith('src/main/java/'))
    print(f'{total - len(left)} of {total} files of src/main/java compile; {len(left)} left out')

main()
