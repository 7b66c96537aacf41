#!/usr/bin/env python3
"""Writes the R class of each Android library (AAR) that the build uses.

aapt gives one symbol table for the app (R.txt); an AAR's own R.txt names the symbols of its
package. Each library gets a final R class with just its own symbols, at the app's values, as the
Android build does. Usage: lib_r.py APP_R_TXT OUT_DIR APP_PACKAGES(:-separated) PKG=R_TXT...
"""
import os, sys


def read_symbols(path):
    symbols = {}
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                kind, rtype, name, value = parts
                symbols[(rtype, name)] = (kind, value.strip())
    return symbols


def main():
    app_r, out_dir, app_packages, libs = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
    app = read_symbols(app_r)
    done = set(app_packages.split(':'))
    for lib in libs:
        package, r_txt = lib.split('=', 1)
        if package in done:
            continue
        done.add(package)
        by_type = {}
        for (rtype, name) in read_symbols(r_txt):
            if (rtype, name) in app:
                by_type.setdefault(rtype, []).append(name)
        lines = ['package %s;' % package, '', 'public final class R {']
        for rtype in sorted(by_type):
            lines.append('    public static final class %s {' % rtype)
            for name in sorted(by_type[rtype]):
                kind, value = app[(rtype, name)]
                java_kind = 'int[]' if kind == 'int[]' else 'int'
                lines.append('        public static final %s %s = %s;' % (java_kind, name, value))
            lines.append('    }')
        lines.append('}')
        path = os.path.join(out_dir, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write('\n'.join(lines) + '\n')


if __name__ == '__main__':
    main()
