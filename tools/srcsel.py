#!/usr/bin/env python3
"""srcsel.py: edit build/sources.txt (the compiled selection of src/main/java) by file lists.

  srcsel.py excluded [GLOB]       print the excluded files (optionally only those matching GLOB)
  srcsel.py include GLOB...       take the matching files back into the build
  srcsel.py exclude PATH|GLOB...  leave the matching files out
  srcsel.py errors LOG...         leave out every file that a kotlinc/javac error in the Maven LOG names; prints them
Paths and globs are relative to src/main/java ('**' crosses folders, '*' does not). The file is rewritten in a
compact, deterministic form ('+ **' and one '- ' line per folder), so branches that touch different folders merge.
"""
import os, re, sys

ROOT = 'src/main/java'
LIST = 'build/sources.txt'


def g2re(g):
    r, i = '', 0
    while i < len(g):
        if g[i:i + 2] == '**':
            r += '.*'; i += 2
        elif g[i] == '*':
            r += '[^/]*'; i += 1
        elif g[i] == '?':
            r += '[^/]'; i += 1
        elif g[i] == '{':
            r += '(?:'; i += 1
        elif g[i] == '}':
            r += ')'; i += 1
        elif g[i] == ',':
            r += '|'; i += 1
        else:
            r += re.escape(g[i]); i += 1
    return re.compile(r + '$')


def all_files():
    out = set()
    for dp, dn, fn in os.walk(ROOT):
        for f in fn:
            if f.endswith(('.kt', '.java')):
                out.add(os.path.relpath(os.path.join(dp, f), ROOT))
    return out


def read_excluded(allf):
    inc, exc = [], []
    for raw in open(LIST):
        l = raw.split('#')[0].strip()
        if not l:
            continue
        if l.startswith('-'):
            exc.append(g2re(l[1:].strip()))
        else:
            inc.append(g2re(l[1:].strip() if l.startswith('+') else l))
    if not inc:
        inc = [g2re('**')]
    return {f for f in allf if not any(p.match(f) for p in inc) or any(p.match(f) for p in exc)}


def write(allf, ex):
    rec, direct = {}, {}
    for f in allf:
        d = os.path.dirname(f)
        direct.setdefault(d, set()).add(f)
        parts = d.split('/') if d else []
        for i in range(len(parts) + 1):
            rec.setdefault('/'.join(parts[:i]), set()).add(f)
    lines = []

    def visit(d):
        files = rec.get(d, set())
        if files and files <= ex and d:
            lines.append(d + '/**'); return
        dfiles = direct.get(d, set())
        if dfiles and dfiles <= ex and len(dfiles) > 1:
            lines.append((d + '/*') if d else '*')
        else:
            xs = sorted(dfiles & ex)
            if len(xs) == 1:
                lines.append(xs[0])
            elif xs:
                lines.append((d + '/' if d else '') + '{' + ','.join(os.path.basename(x) for x in xs) + '}')
        prefix = d + '/' if d else ''
        subs = sorted({x[len(prefix):].split('/')[0] for x in rec if x.startswith(prefix) and x != d and x})
        for s in subs:
            sd = prefix + s
            if sd in rec:
                visit(sd)

    visit('')
    with open(LIST, 'w') as o:
        o.write('# src/main/java files compiled: everything (+ **) minus the files that do not compile yet (excludes win);\n')
        o.write('# edit with tools/srcsel.py. Files under stubs/ are always compiled.\n')
        o.write('+ **\n')
        for l in lines:
            o.write('- ' + l + '\n')
    print(f'{len(allf) - len(ex)} of {len(allf)} files selected, {len(ex)} excluded', file=sys.stderr)


def main():
    cmd, args = sys.argv[1], sys.argv[2:]
    allf = all_files()
    ex = read_excluded(allf)
    if cmd == 'excluded':
        pats = [g2re(a) for a in args]
        for f in sorted(ex):
            if not pats or any(p.match(f) for p in pats):
                print(f)
        return
    if cmd == 'include':
        pats = [g2re(a) for a in args]
        ex = {f for f in ex if not any(p.match(f) for p in pats)}
    elif cmd == 'exclude':
        pats = [g2re(a) for a in args]
        ex |= {f for f in allf if any(p.match(f) for p in pats)}
    elif cmd == 'errors':
        pat = re.compile(r'(?:selected-src|src/main/java|stubs)/(\S+?\.(?:kt|java))\b')
        bad = set()
        for log in args:
            for l in open(log, encoding='utf-8', errors='replace'):
                if not (l.startswith('[ERROR]') or l.startswith('e:')) or 'WARNING' in l[:12]:
                    continue
                m = pat.search(l)
                if m and m.group(1) in allf:
                    bad.add(m.group(1))
        for f in sorted(bad - ex):
            print(f)
        ex |= bad
    else:
        sys.exit(__doc__)
    write(allf, ex)


if __name__ == '__main__':
    main()
