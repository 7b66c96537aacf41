#!/usr/bin/env python3
"""Compiles the holding area (src/unbuilt/java) together with the build and lists every error.

  tools/errors.py [FILTER...]           compile everything, print the errors grouped by file
  tools/errors.py --cached [FILTER...]  print the last listing again, without compiling
  tools/errors.py --promote [FILTER...] move the files of src/unbuilt/java that compile with the
                                        build (and match FILTER) to src/main/java, with git mv

FILTER is a part (P1 .. P9, the path groups of PARTS below) or a path prefix under the source roots
(o/, app/, com/soldeno/lysn/data/, ...). Without a filter every file is listed.

Kotlin goes first (kotlinc over all roots, reading the Java files too), then the Eclipse compiler
(ecj, which reports every error of every file; javac stops or crashes on much of this code) over
all Java files. When kotlinc fails it writes no classes: javac then sees the Kotlin classes of the
build alone, and Java errors about a class of a Kotlin file that waits are marked [kotlin].
The full listing is kept in target/errors/listing.txt. Runs are serialised by a lock; a caller that
waited for another run which started after it was called takes that run's listing.
"""
import collections, fcntl, glob, json, os, re, subprocess, sys, time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MAIN, UNBUILT, STUBS = 'src/main/java', 'src/unbuilt/java', 'stubs'
GEN = 'target/generated-sources/r'
OUT = 'target/errors'
PARTS = {
    'P1': r'o/[A-C]', 'P2': r'o/[D-L]', 'P3': r'o/[M-P]', 'P4': r'o/[Q-S]', 'P5': r'o/([T-Z]|[a-z])',
    'P6': r'app/', 'P7': r'com/soldeno/lysn/(data|domains)/',
    'P8': r'(com/soldeno/lysn/(?!data/|domains/)|com/tordanex/)',
}


def rel(path):
    """Path under its source root (o/Foo.java)."""
    for root in (MAIN, UNBUILT, STUBS, GEN):
        if path.startswith(root + '/'):
            return path[len(root) + 1:]
    return path


def part_of(path):
    r = rel(path)
    for name, pattern in PARTS.items():
        if re.match(pattern, r):
            return name
    return 'P9'


def matches(path, filters):
    if not filters:
        return True
    for f in filters:
        if re.fullmatch(r'P[1-9]', f):
            if part_of(path) == f:
                return True
        elif rel(path).startswith(f) or path.startswith(f):
            return True
    return False


def sources(roots, ext):
    """The source files under the roots, but for pieces (A.2.java: merged into A, or left out) and
    for waiting copies of what the build holds."""
    found = []
    for root in roots:
        found += sorted(f for f in glob.glob(os.path.join(root, '**', '*' + ext), recursive=True)
                        if not re.search(r'\.\d+' + re.escape(ext) + '$', f))
    # A waiting copy of a class that the build or stubs/ already holds at the same path, in Java or
    # Kotlin, is a repeat.
    built = {os.path.splitext(rel(f))[0] for root in roots if root != UNBUILT for e in ('.java', '.kt')
             for f in glob.glob(os.path.join(root, '**', '*' + e), recursive=True)}
    return [f for f in found if not (f.startswith(UNBUILT) and os.path.splitext(rel(f))[0] in built)]


def run(cmd, **kw):
    return subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True, **kw)


def classpaths():
    r = run(['mvn', '-q', '-B', 'generate-sources', 'dependency:build-classpath',
             '-Dmdep.outputFile=' + OUT + '/classpath.txt', '-Dmdep.includeScope=compile'])
    if r.returncode:
        sys.exit('mvn generate-sources failed:\n' + r.stdout[-4000:] + r.stderr[-4000:])
    k = run(['mvn', '-q', '-B', '-f', 'tools/kotlinc.xml', 'dependency:build-classpath',
             '-Dmdep.outputFile=../' + OUT + '/kotlinc.txt'])
    if k.returncode:
        sys.exit('kotlinc resolution failed:\n' + k.stdout[-4000:])
    cp = open(os.path.join(ROOT, OUT, 'classpath.txt')).read().strip()
    kc = open(os.path.join(ROOT, OUT, 'kotlinc.txt')).read().strip()
    return cp + ':target/classes', kc


def kotlin_compile(kt_files, java_inputs, cp, kc, out):
    """Returns {file: [(line, message)]}, ok."""
    errors = collections.defaultdict(list)
    if not kt_files:
        return errors, True
    plugins = [j for j in kc.split(':') if 'serialization-compiler-plugin' in j or 'parcelize-compiler' in j]
    args_file = os.path.join(ROOT, OUT, 'kotlinc.args')
    with open(args_file, 'w') as f:
        f.write('\n'.join(['-d', out, '-cp', cp, '-jvm-target', '17', '-no-stdlib', '-no-reflect',
                           '-nowarn', '-Xsuppress-version-warnings']
                          + ['-Xplugin=' + p for p in plugins] + kt_files + java_inputs))
    r = run(['java', '-Xmx8g', '-cp', kc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + args_file])
    current = None
    for line in (r.stdout + r.stderr).splitlines():
        m = re.match(r'^(.+?\.kt):(\d+):(\d+): error: (.*)$', line)
        if m:
            current = (m.group(1), int(m.group(2)), m.group(4))
            errors[os.path.relpath(os.path.join(ROOT, m.group(1)), ROOT)].append((current[1], current[2]))
        elif line.startswith('error: '):
            errors['(kotlinc)'].append((0, line[7:]))
    return errors, r.returncode == 0


def ecj_classpath(cp):
    """The class path for ecj: android-all carries its own copies of JDK packages (java.lang,
    java.net, ...), which ecj, unlike javac, refuses beside the JDK's modules; a copy of the jar
    without them (made once, in target/errors) stands in its place."""
    entries = cp.split(':')
    for i, entry in enumerate(entries):
        if '/android-all/' not in entry:
            continue
        filtered = os.path.join(ROOT, OUT, 'ecj-' + os.path.basename(entry))
        if not os.path.exists(filtered):
            import zipfile
            home = os.path.dirname(os.path.dirname(os.path.realpath(subprocess.run(
                ['which', 'javac'], capture_output=True, text=True).stdout.strip())))
            listing = subprocess.run([os.path.join(home, 'bin', 'jimage'), 'list',
                                      os.path.join(home, 'lib', 'modules')], capture_output=True, text=True).stdout
            jdk = {os.path.dirname(l.strip()) for l in listing.splitlines() if l.strip().endswith('.class')}
            with zipfile.ZipFile(entry) as src, zipfile.ZipFile(filtered + '.tmp', 'w') as dst:
                for item in src.infolist():
                    if os.path.dirname(item.filename) not in jdk:
                        dst.writestr(item, src.read(item.filename))
            os.rename(filtered + '.tmp', filtered)
        entries[i] = filtered
    return ':'.join(entries)


def java_compile(java_files, cp, ecj):
    """Returns {file: [(line, message)]}. The Eclipse compiler (ecj) judges the Java files here:
    unlike javac it reports every error of every file and never stops on broken code."""
    errors = collections.defaultdict(list)
    files = [f for f in java_files if os.path.exists(os.path.join(ROOT, f))]
    if not files:
        return errors
    args_file = os.path.join(ROOT, OUT, 'ecj.args')
    with open(args_file, 'w') as f:
        f.write('\n'.join(['-d', 'none', '-cp', ecj_classpath(cp), '-17', '-proc:none', '-encoding', 'UTF-8',
                           '-proceedOnError', '-warn:none', '-maxProblems', '1000000'] + files))
    r = run(['java', '-Xmx8g', '-jar', ecj, '@' + args_file])
    out = r.stdout + r.stderr
    open(os.path.join(ROOT, OUT, 'ecj.out'), 'w').write(out)
    for block in out.split('----------\n'):
        m = re.match(r'\d+\. ERROR in (.+?) \(at line (\d+)\)\n(.*)', block, re.S)
        if m:
            lines = m.group(3).splitlines()
            caret = max((i for i, l in enumerate(lines) if re.fullmatch(r'\s*\^+\s*', l)), default=-1)
            msg = ' '.join(l.strip() for l in lines[caret + 1:] if l.strip())
            errors[os.path.relpath(m.group(1), ROOT) if m.group(1).startswith('/') else m.group(1)].append(
                (int(m.group(2)), msg))
    if r.returncode and not errors:
        errors['(ecj)'].append((0, out[-2000:]))
    return errors


def kotlin_index(kt_files):
    """Top-level class names declared in Kotlin files, and their file facades (FooKt)."""
    index = {}
    for path in kt_files:
        base = os.path.basename(path)[:-3]
        index[base + 'Kt'] = path
        try:
            text = open(os.path.join(ROOT, path), encoding='utf-8', errors='replace').read()
        except OSError:
            continue
        for m in re.finditer(r'^(?:[a-z]+ )*(?:class|interface|object)\s+(\w+)', text, re.M):
            index[m.group(1)] = path
    return index


def compile_all(files_kt, files_java, cp, kc, kt_roots_java, fallback=None):
    """fallback: (kt, java) of the build alone, compiled for javac when files_kt fail."""
    kout = OUT + '/kotlin-out'
    subprocess.run(['rm', '-rf', os.path.join(ROOT, kout), os.path.join(ROOT, OUT, 'java-out')])
    os.makedirs(os.path.join(ROOT, OUT, 'java-out'), exist_ok=True)
    kerr, kok = kotlin_compile(files_kt, kt_roots_java, cp, kc, kout)
    use_kout = kok and files_kt
    if not kok and fallback and fallback[0]:
        subprocess.run(['rm', '-rf', os.path.join(ROOT, kout)])
        use_kout = kotlin_compile(fallback[0], fallback[1], cp, kc, kout)[1]
    jcp = cp + (':' + kout if use_kout else '')
    jerr = java_compile(files_java, jcp, [j for j in kc.split(':') if '/ecj-' in j][0])
    return kerr, kok, jerr


def listing(filters):
    cp, kc = classpaths()
    roots = [MAIN, UNBUILT, STUBS, GEN]
    kt = sources(roots, '.kt')
    java = sources(roots, '.java')
    built = [MAIN, STUBS, GEN]
    kerr, kok, jerr = compile_all(kt, java, cp, kc, java, (sources(built, '.kt'), sources(built, '.java')))
    result = {'kotlin_ok': kok, 'kotlin': kerr, 'java': jerr, 'kt_index': kotlin_index(kt),
              'files': kt + java}
    json.dump(result, open(os.path.join(ROOT, OUT, 'listing.json'), 'w'))
    return result


def unresolved_name(msg):
    """The class, import or reference that an error says cannot be resolved, or None."""
    m = re.match(r'(\w+) cannot be resolved to a type', msg) \
        or re.match(r'The import ([\w.]+) cannot be resolved', msg) \
        or re.match(r'(\w+) cannot be resolved', msg) \
        or re.search(r"nresolved reference '(\w+)'", msg)
    return m.group(1) if m else None


def render(result, filters):
    lines = []
    kt_index = result['kt_index']
    errors = {}
    for f, errs in list(result['kotlin'].items()) + list(result['java'].items()):
        errors.setdefault(f, []).extend(errs)
    shown_files = shown_errors = 0
    missing = collections.Counter()
    for f in sorted(errors):
        if not matches(f, filters):
            continue
        shown_files += 1
        lines.append('== %s (%d) [%s]' % (f, len(errors[f]), part_of(f)))
        for line, msg in errors[f]:
            name = unresolved_name(msg)
            tag = ''
            if name and kt_index.get(name, '').startswith(UNBUILT) and not result['kotlin_ok']:
                tag = '  [kotlin: %s]' % kt_index[name]
            if name and name != 'Object':
                missing[name] += 1
            lines.append('  %5d: %s%s' % (line, msg, tag))
            shown_errors += 1
    in_scope = [f for f in result['files'] if f.startswith(UNBUILT) and matches(f, filters)]
    clean = [f for f in in_scope if f not in errors]
    lines.append('')
    lines.append('Kotlin compile: %s' % ('ok' if result['kotlin_ok'] else
                 'failed (javac saw only the Kotlin classes of the build: Java errors marked [kotlin] '
                 'name a class of a Kotlin file that waits in src/unbuilt/java)'))
    lines.append('Shown: %d errors in %d files; %d of %d files of src/unbuilt/java shown have no error'
                 % (shown_errors, shown_files, len(clean), len(in_scope)))
    lines.append('Most named unresolved symbols (class, package or reference: count):')
    for name, n in missing.most_common(60):
        lines.append('  %6d %s%s' % (n, name, '  [kotlin: %s]' % kt_index[name] if name in kt_index else ''))
    return '\n'.join(lines)


def javac_errors(java_files, cp):
    """javac, as the build runs it, over the files: {file: [(line, message)]}, or None where javac
    itself crashes (it does on some broken code; ecj judges then)."""
    args_file = os.path.join(ROOT, OUT, 'javac.args')
    with open(args_file, 'w') as f:
        f.write('\n'.join(['-d', OUT + '/java-out', '-cp', cp, '-proc:none', '-encoding', 'UTF-8',
                           '-nowarn', '-Xmaxerrs', '10000000', '-XDshould-stop.ifError=FLOW',
                           '-XDshould-stop.ifNoError=FLOW', '-implicit:none'] + java_files))
    r = run(['javac', '-J-Xmx8g', '@' + args_file])
    for dump in glob.glob(os.path.join(ROOT, 'javac.*.args')):
        os.remove(dump)
    if r.returncode not in (0, 1):
        return None
    errors = collections.defaultdict(list)
    for line in (r.stdout + r.stderr).splitlines():
        m = re.match(r'^(.+?\.java):(\d+): error: (.*)$', line)
        if m:
            errors[m.group(1)].append((int(m.group(2)), m.group(3)))
    if r.returncode and not errors:
        errors['(javac)'].append((0, (r.stdout + r.stderr)[-2000:]))
    return errors


def waits_on_kotlin(msg, result):
    """True where a Java error names a class of a Kotlin file that waits in src/unbuilt/java."""
    name = unresolved_name(msg)
    return bool(name) and result['kt_index'].get(name.split('.')[-1], '').startswith(UNBUILT)


def promote(filters, result):
    """Moves the unbuilt files that compile with the build to src/main/java: the files without an
    error in the listing are compiled with the build alone (kotlinc, then ecj and javac), and the
    failing ones are dropped until the rest compiles."""
    cp, kc = classpaths()
    errors = set(result['kotlin']) | set(result['java'])
    if not result['kotlin_ok']:
        # A Java file whose only errors name classes of waiting Kotlin files may compile once those
        # come in with it: it is tried too.
        errors -= {f for f, errs in result['java'].items() if all(waits_on_kotlin(m, result) for _, m in errs)}
    # Repeats that compile but stay out (README, What stays out) are listed in tools/stay-out.txt.
    stay = {UNBUILT + '/' + l.strip() for l in open(os.path.join(ROOT, 'tools/stay-out.txt')) if l.strip()}
    cand = [f for f in result['files'] if f.startswith(UNBUILT) and matches(f, filters)
            and f not in errors and f not in stay and os.path.exists(os.path.join(ROOT, f))]
    base_roots = [MAIN, STUBS, GEN]
    while cand:
        print('trying %d files' % len(cand), flush=True)
        base_java = sources(base_roots, '.java')
        kt = sources(base_roots, '.kt') + [f for f in cand if f.endswith('.kt')]
        java_c = [f for f in cand if f.endswith('.java')]
        kerr, kok, jerr = compile_all(kt, base_java + java_c, cp, kc, base_java + java_c)
        if kok and not jerr:
            jerr = javac_errors(base_java + java_c, cp + ':' + OUT + '/kotlin-out') or {}
        if kok and not jerr:
            break
        if not kok:
            # Without Kotlin classes the Java candidates can't be judged: drop failing Kotlin first.
            drop = [f for f in cand if f in kerr] or [f for f in cand if f.endswith('.kt')]
        else:
            drop = [f for f in cand if f in jerr]
        if not drop:
            sys.exit('the build itself does not compile:\n' + '\n'.join(
                '%s:%d: %s' % (f, l, m) for f, e in sorted({**kerr, **jerr}.items()) for l, m in e[:5])[:4000])
        cand = [f for f in cand if f not in drop]
    for f in cand:
        dest = MAIN + f[len(UNBUILT):]
        os.makedirs(os.path.join(ROOT, os.path.dirname(dest)), exist_ok=True)
        subprocess.run(['git', 'add', f], cwd=ROOT, check=True)
        subprocess.run(['git', 'mv', f, dest], cwd=ROOT, check=True)
    print('moved %d files to %s' % (len(cand), MAIN))


def main():
    args = sys.argv[1:]
    cached = '--cached' in args
    do_promote = '--promote' in args
    filters = [a for a in args if not a.startswith('--')]
    os.makedirs(os.path.join(ROOT, OUT), exist_ok=True)
    called = time.time()
    with open(os.path.join(ROOT, OUT, '.lock'), 'w') as lock:
        fcntl.flock(lock, fcntl.LOCK_EX)
        stamp = os.path.join(ROOT, OUT, 'started')
        listing_file = os.path.join(ROOT, OUT, 'listing.json')
        reuse = os.path.exists(listing_file) and (cached or (
            os.path.exists(stamp) and float(open(stamp).read()) >= called))
        if reuse:
            result = json.load(open(listing_file))
        else:
            open(stamp, 'w').write(str(time.time()))
            result = listing(filters)
        text = render(result, filters)
        open(os.path.join(ROOT, OUT, 'listing.txt'), 'w').write(render(result, []))
        if do_promote:
            promote(filters, result)
        else:
            print(text)


if __name__ == '__main__':
    main()
