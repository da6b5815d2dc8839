#!/usr/bin/env python3
"""Rewrites the compiler excludes in pom.xml: the files of src/main/java and stubs/ (and the tests
of src/test/java) that don't compile yet.

Compiles them with javac (no source path, so a file that names a file left out fails too) and
leaves out each file with an error, until what is left compiles. Run it from the project's root
after `mvn generate-sources`.
"""
import os, re, subprocess, sys, tempfile


def java_files(tops):
    files = []
    for top in tops:
        for dp, _, fn in os.walk(top):
            files += [os.path.join(dp, f) for f in fn if f.endswith('.java')]
    return files


def fixpoint(files, classpath, fixed):
    """The subset of files that compiles together (the fixed files must compile), and its output."""
    keep = set(files)
    out = tempfile.mkdtemp()
    while True:
        lst = tempfile.mktemp()
        open(lst, 'w').write('\n'.join(sorted(keep)))
        r = subprocess.run(['javac', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '1000000',
                            '-implicit:none', '-d', out, '-cp', classpath, '@' + lst], capture_output=True, text=True)
        bad = set(re.findall(r'^(\S+\.java):\d+: error', r.stderr, re.M)) & keep
        if not bad:
            if r.returncode != 0:
                sys.exit(r.stderr[:5000])
            return keep, out
        if bad & set(fixed):
            sys.exit(r.stderr[:5000])
        keep -= bad
        print(f'{len(bad)} more left out', file=sys.stderr)


def write(pom, tag, element, left):
    block = ''.join(f'            <exclude>{f}</exclude>\n' for f in left)
    return re.sub(r'(<!--%s-->\n)(.*?)(          </%s>)' % (tag, element),
                  lambda m: m.group(1) + block + m.group(3), pom, flags=re.S)


def main():
    cp = tempfile.mktemp()
    subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp], check=True,
                   stdout=subprocess.DEVNULL)
    classpath = 'target/classes:' + open(cp).read().strip()
    generated = java_files(['target/generated-sources/r'])
    files = java_files(['src/main/java', 'stubs']) + generated
    keep, out = fixpoint(files, classpath, generated)
    left = sorted(re.sub(r'^(src/main/java|stubs)/', '', f) for f in set(files) - keep)
    tests = java_files(['src/test/java'])
    tkeep, _ = fixpoint(tests, out + ':target/test-aar-classes:' + classpath, [])
    tleft = sorted(f[len('src/test/java/'):] for f in set(tests) - tkeep)
    pom = open('pom.xml').read()
    pom = write(pom, 'EXCLUDES', 'excludes', left)
    pom = write(pom, 'TESTEXCLUDES', 'testExcludes', tleft)
    open('pom.xml', 'w').write(pom)
    total = sum(1 for f in files if f.startswith('src/main/java/'))
    print(f'{total - len(left)} of {total} files of src/main/java compile; {len(left)} left out; '
          f'{len(tleft)} of {len(tests)} test files left out')


main()
